/*
 * Decides whether the device can run OpenGL ES 3 by requiring three sources to agree: the system
 * feature list, the device configuration and the EGL configs. isSupported runs the detection on
 * its first call and caches the result. Each version word keeps the major number in its upper 16
 * bits, so 65536 is 1.0 and 196608 is 3.0.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.content.pm.FeatureInfo;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

final class GlEsVersionChecker implements GlFeatureChecker {
   private boolean supported;
   private boolean checked;

   GlEsVersionChecker(Context context) {
      super();
      this.supported = false;
   }

   public final boolean isSupported(Context context) {
      if(!this.checked) {
         this.detectGlVersion(context);
         this.checked = true;
      }

      return this.supported;
   }

   private final synchronized void detectGlVersion(Context context) {
      // If no feature with a null name is found, this 1 gives major version 0 and the check fails.
      int reqGlEsVersion = 1;
      FeatureInfo[] features = context.getPackageManager().getSystemAvailableFeatures();
      if(features != null && features.length > 0) {
         int count = features.length;
         int index = 0;

         while(true) {
            if(index >= count) {
               break;
            }

            FeatureInfo feature = features[index];
            // The first entry without a name carries the system's GLES version, and a zero there
            // counts as 1.0.
            if(feature.name == null) {
               if(feature.reqGlEsVersion == 0) {
                  reqGlEsVersion = 65536;
               } else {
                  reqGlEsVersion = feature.reqGlEsVersion;
               }
               break;
            }

            ++index;
         }
      }

      if(reqGlEsVersion >> 16 < 3) {
         this.supported = false;
      } else {
         ActivityManager am = (ActivityManager)context.getSystemService("activity");
         ConfigurationInfo cfg = am.getDeviceConfigurationInfo();
         int glVer = cfg.reqGlEsVersion == 0?65536:cfg.reqGlEsVersion;
         if(glVer >> 16 < 3) {
            this.supported = false;
         } else if(getEglVersion() < 3) {
            this.supported = false;
         } else {
            this.supported = true;
         }
      }

   }

   private static int getEglVersion() {
      int version = 0;
      EGL10 egl = (EGL10)EGLContext.getEGL();
      EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
      int[] configCount = new int[1];
      // A failed initialize returns before the try block, so eglTerminate is not called in that
      // case.
      if(!egl.eglInitialize(display, (int[])null)) {
         return -3;
      } else {
         try {
            String extensions = egl.eglQueryString(display, 12373);
            boolean hasCreateContext = false;
            int index = extensions.indexOf("EGL_KHR_create_context");

            while(index >= 0) {
               int end = index + "EGL_KHR_create_context".length();
               // A match only counts when it ends the string or is followed by a space, so a
               // longer extension name that begins with this text is skipped.
               if(end == extensions.length() || extensions.charAt(end) == 32) {
                  hasCreateContext = true;
                  break;
               }

               index = extensions.indexOf("EGL_KHR_create_context", end);
            }

            // The first call only reads the config count into configCount, and the second fills
            // the array sized from it. The negative returns mark which step failed, and all of
            // them fail the caller's check against 3.
            if(!egl.eglGetConfigs(display, (EGLConfig[])null, 0, configCount)) {
               return -2;
            }

            EGLConfig[] configs = new EGLConfig[configCount[0]];
            if(!egl.eglGetConfigs(display, configs, configCount[0], configCount)) {
               return -1;
            }

            int[] renderableType = new int[1];

            for(int i = 0; i < configCount[0]; ++i) {
               boolean found = egl.eglGetConfigAttrib(display, configs[i], 12352, renderableType);
               if(found) {
                  // Each config can only raise the result: bit 64 gives 3, but only when the
                  // create-context extension is present, bit 4 gives 2 and bit 1 gives 1. Configs
                  // that carry only bits 4 and 1 end at 2.
                  if(hasCreateContext && (renderableType[0] & 64) == 64) {
                     if(version < 3) {
                        version = 3;
                     }
                  } else if((renderableType[0] & 4) == 4) {
                     if(version < 2) {
                        version = 2;
                     }
                  } else if((renderableType[0] & 1) == 1 && version <= 0) {
                     version = 1;
                  }
               }
            }

            return version;
         } finally {
            egl.eglTerminate(display);
         }
      }
   }
}
