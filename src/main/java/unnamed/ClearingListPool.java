/*
 * Wraps a delegate pool of lists: acquire falls back to a new ArrayList when the delegate returns
 * null, and release empties each list before handing it back, so reused lists start empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ClearingListPool implements ObjectPool {

   private ListPoolConfig pool;
   private ObjectPool delegate;


   public ClearingListPool(ObjectPool delegate, ListPoolConfig pool) {
      this.pool = pool;
      this.delegate = delegate;
   }

   @Override
   public final Object acquire() {
      Object list = this.delegate.acquire();
      if(list == null) {
         list = new ArrayList();
      }

      return list;
   }

   @Override
   public final boolean release(Object item) {
      List list = (List)item;
      list.clear();
      return this.delegate.release(list);
   }
}
