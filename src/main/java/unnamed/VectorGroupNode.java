/*
 * Tree node holding group transform values and a mixed child list of groups, PathStyleState items
 * and ClipPathState items. The copy constructor clones a whole subtree recursively and registers
 * every named group and every labeled path in the given SharedElementMap.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.ArrayList;

final class VectorGroupNode {
   public final Matrix matrix = new Matrix();
   public final ArrayList children = new ArrayList();
   public float pivotX;
   public float pivotY;
   public float rotation;
   public float scaleX;
   public float scaleY;
   public float translateX;
   public float translateY;
   public int[] drawOrder;
   public final Matrix localMatrix = new Matrix();
   public String name;
   public int changingConfigurations;

   /**
    * The defaults are the identity transform: unit scale, and zero pivot, rotation and
    * translation.
    */
   public VectorGroupNode() {
      this.pivotX = 0.0F;
      this.pivotY = 0.0F;
      this.rotation = 0.0F;
      this.scaleX = 1.0F;
      this.scaleY = 1.0F;
      this.translateX = 0.0F;
      this.translateY = 0.0F;
      this.name = null;
   }

   public VectorGroupNode(VectorGroupNode node, SharedElementMap map) {
      super();
      this.pivotX = node.pivotX;
      this.pivotY = node.pivotY;
      this.rotation = node.rotation;
      this.scaleX = node.scaleX;
      this.scaleY = node.scaleY;
      this.translateX = node.translateX;
      this.translateY = node.translateY;
      // drawOrder is shared with the source rather than copied, so changing its elements affects
      // both trees.
      this.drawOrder = node.drawOrder;
      this.name = node.name;
      this.changingConfigurations = node.changingConfigurations;
      if(this.name != null) {
         map.put(this.name, this);
      }

      // localMatrix is copied by value, while matrix stays a fresh identity matrix.
      this.localMatrix.set(node.localMatrix);
      ArrayList children = node.children;
      int i = 0;

      while(true) {
         int size = children.size();
         if(i >= size) {
            return;
         }

         Object item = children.get(i);
         ScanBatch path;
         if(item instanceof VectorGroupNode) {
            VectorGroupNode group = (VectorGroupNode)item;
            this.children.add(new VectorGroupNode(group, map));
         } else {
            if(item instanceof PathStyleState) {
               path = new PathStyleState((PathStyleState)item);
            } else {
               // Any other child type aborts the copy with IllegalStateException and leaves the
               // map holding whatever entries were already added.
               if(!(item instanceof ClipPathState)) {
                  throw new IllegalStateException("Unknown object in the tree!");
               }

               path = new ClipPathState((ClipPathState)item);
            }

            this.children.add(path);
            if(path.label != null) {
               map.put(path.label, path);
            }
         }

         ++i;
      }
   }
}
