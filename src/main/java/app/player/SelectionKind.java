package app.player;

public enum SelectionKind {
   Cursor,
   SelectionStart,
   SelectionEnd
}
