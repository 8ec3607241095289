/*
 * Implements the callbacks of a text field as one single-argument handler, whose kind picks the
 * action run on the shared TextFieldStateHolder. The actions store layout coordinates, set a
 * boolean flag, collect the layout result, commit text, dispatch keyboard actions and apply a new
 * text value. The commit path (kind 3) hands its result to the holder's valueCallback, which is
 * another instance of this class.
 */
package app.player;

import java.util.List;

public final class TextFieldCallback extends rM implements PD {
    public final int kind;
    public final TextFieldStateHolder state;

    public TextFieldCallback(TextFieldStateHolder stateIn, int i) {
        super(1);
        this.kind = i;
        this.state = stateIn;
    }

    public TextFieldCallback(TextFieldStateHolder stateIn, CallbackTag tag) {
        super(1);
        // Always kind 3, the text-commit path; the tag itself is not stored.
        this.kind = 3;
        this.state = stateIn;
    }

    @Override
    public final Object b(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                LayoutCoords coords = (LayoutCoords) obj;
                LayoutSnapshot snapshot = this.state.layoutSnapshot();
                // Coordinates are dropped when there is no layout snapshot yet.
                if (snapshot != null) {
                    snapshot.coordinates = coords;
                }
                return EA0.a;
            case 1:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                this.state.flagState.setValue(bool);
                return EA0.a;
            case 2:
                List list = (List) obj;
                // Returns true only when a snapshot exists and its result was appended to the
                // list; otherwise the list is untouched and false is returned.
                if (this.state.layoutSnapshot() != null) {
                    list.add(this.state.layoutSnapshot().result);
                    z = true;
                }
                return Boolean.valueOf(z);
            case 3:
                StyledText text = (StyledText) obj;
                TextFieldStateHolder holder = this.state;
                InputSession session = holder.session;
                TextFieldCallback callback = holder.valueCallback;
                // With an active session, the composing region is finished and then the text is
                // committed (the 1 is passed to CommitTextOp). The processor's resulting value is
                // pushed to both the session and valueCallback.
                if (session != null) {
                    List elements = CoroutineUtils2.asList(new EditOp[]{new FinishComposingOp(), new CommitTextOp(text, 1)});
                    TextValue newValue = holder
                            .processor
                            .apply(
                                    elements);
                    session.update(null, newValue);
                    callback.b(newValue);
                    z = true;
                }
                if (!z) {
                    // Without a session, the text replaces the value with the cursor collapsed at
                    // its end; for "abc" the range is built from (3, 3). Either path returns TRUE.
                    long range = RangeUtil.range(text.text.length(), text.text.length());
                    String annotatedString = text.text;
                    callback.b(new TextValue(4, range, annotatedString));
                }
                return Boolean.TRUE;
            case 4:
                int action = ((ImeActionCode) obj).value;
                ImeActionHandler actionHandler = this.state.keyboardActions;
                PD lambda = null;
                actionHandler.getClass();
                // Codes map to handlers as follows: 7 to onDone, 2 to onGo, 6 to onNext, 5 to
                // onPrevious, 3 to onSearch and 4 to onSend. Codes 1 and 0 map to no handler, and
                // any other code throws IllegalStateException.
                if (ImeActionCode.matches(action, 7)) {
                    lambda = actionHandler.actions().onDone;
                } else if (ImeActionCode.matches(action, 2)) {
                    lambda = actionHandler.actions().onGo;
                } else if (ImeActionCode.matches(action, 6)) {
                    lambda = actionHandler.actions().onNext;
                } else if (ImeActionCode.matches(action, 5)) {
                    lambda = actionHandler.actions().onPrevious;
                } else if (ImeActionCode.matches(action, 3)) {
                    lambda = actionHandler.actions().onSearch;
                } else if (ImeActionCode.matches(action, 4)) {
                    lambda = actionHandler.actions().onSend;
                } else if (ImeActionCode.matches(action, 1) || ImeActionCode.matches(action, 0)) {
                } else {
                    throw new IllegalStateException("invalid ImeAction");
                }
                // A user handler, when present, runs with the handler object as its argument and
                // suppresses the default behaviour below.
                if (lambda != null) {
                    lambda.b(actionHandler);
                    z = true;
                }
                if (!z) {
                    // Without a handler, next/previous move focus and done hides the keyboard.
                    if (ImeActionCode.matches(action, 6)) {
                        FocusController focusManager = actionHandler.focusManager;
                        if (focusManager != null) {
                            ((FocusControllerImpl) focusManager).moveFocus(1);
                        } else {
                            eK.L("focusManager");
                            throw null;
                        }
                    } else if (ImeActionCode.matches(action, 5)) {
                        FocusController focusManager2 = actionHandler.focusManager;
                        if (focusManager2 != null) {
                            ((FocusControllerImpl) focusManager2).moveFocus(2);
                        } else {
                            eK.L("focusManager");
                            throw null;
                        }
                    } else if (ImeActionCode.matches(action, 7)) {
                        KeyboardControl keyboardController = actionHandler.keyboardController;
                        // With no keyboard controller, done does nothing further.
                        if (keyboardController != null) {
                            ((KeyboardControlImpl) keyboardController).hide();
                        }
                    }
                }
                return EA0.a;
            default:
                TextValue it = (TextValue) obj;
                String str = it.content.text;
                TextFieldStateHolder holder2 = this.state;
                StyledText untransformed = holder2.untransformedText;
                // The handle state is reset to None only when the new text differs from the
                // untransformed text; a null untransformed text counts as different unless the new
                // text is also null.
                if (!eK.d(str, untransformed != null ? untransformed.text : null)) {
                    holder2.handleState.setValue(HandleState.None);
                }
                // Both highlight ranges are zeroed on every value change before the listener is
                // called.
                holder2.setSelectionHighlight(TextRangeValue.zero);
                holder2.setDeletionHighlight(TextRangeValue.zero);
                holder2.onValueChange.b(it);
                RecomposeHandle recomposeHandle = holder2.recomposeHandle;
                RecomposeOwner owner = recomposeHandle.owner;
                // Invalidation happens only when the handle has an owner; otherwise the change
                // still reaches onValueChange.
                if (owner != null) {
                    owner.invalidate(recomposeHandle, null);
                }
                return EA0.a;
        }
    }
}
