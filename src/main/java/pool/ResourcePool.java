package pool;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Pooled screenshot buffers, released under the pool's lock when memory runs low. A released
 * bitmap is recycled.
 */
public class ResourcePool implements ComponentCallbacks2 {
   public final ReentrantLock lock = new ReentrantLock();
   public final ArrayList<Object> items = new ArrayList<>();

   /** Drops every pooled item; the caller holds the lock. */
   public void release() {
      for (Object item : this.items) {
         if (item instanceof Bitmap && !((Bitmap) item).isRecycled()) {
            ((Bitmap) item).recycle();
         }
      }
      this.items.clear();
   }

   @Override
   public void onTrimMemory(int level) {
      if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
         onLowMemory();
      }
   }

   @Override
   public void onLowMemory() {
      this.lock.lock();
      try {
         release();
      } finally {
         this.lock.unlock();
      }
   }

   @Override
   public void onConfigurationChanged(Configuration configuration) {
   }
}
