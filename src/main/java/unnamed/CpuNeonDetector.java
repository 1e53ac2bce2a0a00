/*
 * Reports whether the CPU supports NEON by reading /proc/cpuinfo once and caching the answer;
 * isSupported runs the scan on its first call and returns the stored flag after that.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

final class CpuNeonDetector implements CameraCapabilityChecker {
   private boolean neonSupported;
   private boolean checked;
   private boolean armv7;

   CpuNeonDetector(Context context) {
      super();
      this.neonSupported = false;
   }

   public final boolean isSupported() {
      if(!this.checked) {
         this.readCpuInfo();
         this.checked = true;
      }

      return this.neonSupported;
   }

   // Only ARMv7 CPUs need to list "neon" on their first "Features" line.
   private final synchronized void readCpuInfo() {
      // The result starts as true, so a missing file, a read error or a file with no "Features"
      // line all count as supported.
      this.neonSupported = true;
      BufferedReader reader = null;

      try {
         File cpuInfo = new File("/proc/cpuinfo");
         reader = new BufferedReader(new FileReader(cpuInfo));

         String line;
         do {
            line = reader.readLine();
            if(line == null) {
               return;
            }

            // The ARMv7 marker is collected from every line up to and including the first Features
            // line, so it may appear before that line or on it.
            this.armv7 |= line.contains("ARMv7 Processor");
         } while(!line.startsWith("Features"));

         if(this.armv7) {
            this.neonSupported = line.contains("neon");
         } else {
            this.neonSupported = true;
         }
      } catch (IOException e) {
         ;
      } finally {
         if(reader != null) {
            try {
               reader.close();
            } catch (IOException e) {
               ;
            }
         }

      }

   }
}
