/*
 * Holds ten values and, when invoked, passes them to MatchScreenUtils.ChannelPickerSheet with the
 * given composer.
 */
package app.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class TextFieldContent implements Function2<Object, Object, Object> {
   public final SportsEventItem value;
   public final List options;
   public final boolean enabled;
   public final boolean readOnly;
   public final Function2 content;
   public final Function1 onValueChange;
   public final Function0 interactionSource;
   public final long color;
   public final boolean selected;
   public final int changeCount;

   /**
    * Arguments are stored by position, not by name: selected goes to readOnly and highlighted goes
    * to selected. ChannelPickerSheet therefore receives them in constructor order.
    */
   public TextFieldContent(SportsEventItem data, List listData, boolean enabled, boolean selected, Function2 trailingIcon, Function1 onItemSelected, Function0 dropdownVisible, long selectedItemId, boolean highlighted, int changeCount) {
      this.value = data;
      this.options = listData;
      this.enabled = enabled;
      this.readOnly = selected;
      this.content = trailingIcon;
      this.onValueChange = onItemSelected;
      this.interactionSource = dropdownVisible;
      this.color = selectedItemId;
      this.selected = highlighted;
      this.changeCount = changeCount;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = Composer.of(obj);
      ((Integer) obj2).getClass();
      // The low bit is always set before mixing; for example, changeCount 0 becomes 1 and
      // changeCount 4 becomes 5.
      int changed = TvConnectUi.mixBits(this.changeCount | 1);
      MatchScreenUtils.ChannelPickerSheet(this.value, this.options, this.enabled, this.readOnly, this.content, this.onValueChange, this.interactionSource, this.color, this.selected, composer, changed);
      return EA0.a;
   }
}
