/*
 * Wraps the sink in codec.e: writes and flushes are forwarded to it through the shared l_2 timeout
 * wrapper until close, which detaches that timeout and sets codec.b to 3. After close, writes go
 * to j_2.r("closed") and flushes are skipped.
 */
package app.net.chunked;

import com.google.android.gms.internal.ads.em;

import d8.j_2;

import gg.g_2;
import gg.h_2;
import gg.l_2;
import gg.v_2;
import gg.z_2;

public final class ChunkedSink implements v_2 {
    public final em codec;
    public final l_2 timeout;
    public boolean closed;

    public ChunkedSink(em codec) {
      this.codec = codec;
      this.timeout = new l_2(((h_2) codec.e).e());
   }

    @Override
    public final void G(g_2 source, long byteCount) {
      if (this.closed) {
         j_2.r("closed");
      } else {
         uf.b_2.b(source.x, 0L, byteCount);
         ((h_2) this.codec.e).G(source, byteCount);
      }
   }

    @Override
    public final void close() {
      // Only the first close does any work, so a second call cannot reset the timeout or codec.b
      // again.
      if (!this.closed) {
         this.closed = true;
         l_2 forwarding = this.timeout;
         z_2 previous = forwarding.e;
         // The wrapper is given z_2.d before a() and b() run on the old delegate, so later timeout
         // calls never reach it.
         forwarding.e = z_2.d;
         previous.a();
         previous.b();
         this.codec.b = 3;
      }
   }

    @Override
    public final void flush() {
      if (!this.closed) {
         ((h_2) this.codec.e).flush();
      }
   }

   @Override
   public final z_2 e() {
      return this.timeout;
   }
}
