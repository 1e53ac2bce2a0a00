/*
 * Abstract editor over FragmentInfo items whose mutating methods return a CollectionEditor, so
 * calls can be chained before apply is invoked; size and count are defined by subclasses.
 */
package unnamed;

public abstract class CollectionEditor {

   public abstract CollectionEditor clear();

   public abstract CollectionEditor setCustomAnimations(int first, int second, int third, int fourth);

   public abstract CollectionEditor add(int index, FragmentInfo item);

   public abstract CollectionEditor remove(FragmentInfo item);

   public abstract CollectionEditor add(FragmentInfo item, String name);

   public abstract int size();

   public abstract CollectionEditor set(int index, FragmentInfo item);

   public abstract int count();

   public abstract void apply();
}
