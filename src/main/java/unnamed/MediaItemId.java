/*
 * Identifies a media item by numeric id or name plus its type; toString prefers the name, so id
 * 42, no name, type Album prints "{id: 42, type: Album}".
 */
package unnamed;

import java.util.Locale;

public final class MediaItemId {

   public long id;
   public String name;
   public MediaItemType type;


   @Override
   public final String toString() {
      return String.format(Locale.US, "{id: %s, type: %s}", new Object[]{this.name == null?Long.toString(this.id):this.name, this.type});
   }
}
