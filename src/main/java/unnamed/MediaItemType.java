/*
 * Kinds of media item referenced by MediaItemId.
 */
package unnamed;

public enum MediaItemType {

   MediaItemRemote,
   MediaItemLocal,
   Album,
   Story;
}
