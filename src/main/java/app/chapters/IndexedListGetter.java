/*
 * Turns its argument into an int index, calls items.get with it, discards the element and returns
 * null; the three variant branches are identical.
 */
package app.chapters;

import java.util.List;

import functions.ValueCallback2;

public final class IndexedListGetter implements ValueCallback2 {
   public final int variant;
   public final List items;

   public IndexedListGetter(int variant, List items) {
      this.variant = variant;
      this.items = items;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.variant) {
         case 0:
            // A Number that is not an Integer is truncated by intValue, and an index outside
            // 0..size-1 makes List.get throw IndexOutOfBoundsException.
            int index = ((Number)value).intValue();
            this.items.get(index);
            return null;
         case 1:
            index = ((Number)value).intValue();
            this.items.get(index);
            return null;
         default:
            index = ((Number)value).intValue();
            this.items.get(index);
            return null;
      }
   }
}
