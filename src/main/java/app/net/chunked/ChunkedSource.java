/*
 * Reads a body in chunked transfer encoding from the source in codec.a and gives callers only
 * chunk data, never the size lines. State lives in bytesRemainingInChunk and hasMoreChunks: a new
 * size line is read whenever the current chunk is used up, and a zero size ends the body, builds
 * trailers through codec.f and passes them with target to the handler in codec.c. Closing before
 * the end calls uf.b_2.r(this, 100) and, if that does not return true, calls codec.d.l().
 */
package app.net.chunked;

import com.google.android.gms.internal.ads.em;
import com.google.android.gms.internal.ads.o2_2;

import gg.g_2;
import gg.i_2;

import java.io.IOException;
import java.net.ProtocolException;

import tf.k_2;
import tf.l_2;
import tf.q_2;

import net.melroro.j_2;

import app.net.chunked.a_2;

public final class ChunkedSource extends a_2 {
    public final em codec;
    public final l_2 target;
    // -1 until the first chunk header has been read
    public long bytesRemainingInChunk;
    public boolean hasMoreChunks;

    public ChunkedSource(em codec, l_2 target) {
      super(codec);
      this.codec = codec;
      this.target = target;
      this.bytesRemainingInChunk = -1L;
      this.hasMoreChunks = true;
   }

   @Override
   public long F(g_2 sink, long byteCount) {
      try {
         i_2 source = (i_2) this.codec.a;
         if (!this.x) {
            if (this.hasMoreChunks) {
               long remaining = this.bytesRemainingInChunk;
               // A value of 0 means a chunk was just finished, so the line ending after its data
               // is read and dropped first; -1 means this is the first header and nothing precedes
               // it.
               if (remaining == 0L || remaining == -1L) {
                  if (remaining != -1L) {
                     source.H();
                  }

                  // chunk size line: hex size, optionally followed by ";extensions"
                  try {
                     this.bytesRemainingInChunk = source.P();
                     String extensions = lf.g_2.r0(source.H()).toString();
                     // For the line "1a;name=v", P() yields 26 and the rest ";name=v" is accepted;
                     // a negative size, or a non-empty rest that fails the ";" check, is rejected.
                     if (this.bytesRemainingInChunk < 0L || extensions.length() > 0 && !lf.o_2.Y(extensions, ";", false)) {
                        throw new ProtocolException("expected chunk size and optional extensions but was \"" + this.bytesRemainingInChunk
                                + extensions + "\"");
                     }
                  } catch (NumberFormatException e) {
                     // A size that P() cannot parse is reported as a ProtocolException with the
                     // same message.
                     throw new ProtocolException(e.getMessage());
                  }

                  // a zero-sized chunk ends the body; trailing headers follow it
                  if (this.bytesRemainingInChunk == 0L) {
                     this.hasMoreChunks = false;
                     this.codec.g = ((o2_2) this.codec.f).n();
                     q_2 config = (q_2) this.codec.c;
                     config.getClass();
                     tf.b_2 handler = config.F;
                     k_2 trailers = (k_2) this.codec.g;
                     trailers.getClass();
                     yf.e_2.b(handler, this.target, trailers);
                     this.a();
                  }

                  // Reached only after the zero-size chunk, so this read returns -1, and later
                  // reads return -1 from the else branch below.
                  if (!this.hasMoreChunks) {
                     return -1L;
                  }
               }

               // Each read is capped at 8192 bytes and at the requested count, and never crosses the
               // end of the current chunk.
               long read = super.F(sink, Math.min(byteCount, Math.min(8192L, this.bytesRemainingInChunk)));
               // -1 here means the stream ended before the current chunk was complete, so
               // codec.d.l() and a() run before the exception is thrown.
               if (read == -1L) {
                  ((j_2) this.codec.d).l();
                  ProtocolException e = new ProtocolException("unexpected end of stream");
                  this.a();
                  throw e;
               } else {
                  // With 10000 bytes left in a chunk and 8192 read, 1808 remain and the next call
                  // reads them without a new size line.
                  this.bytesRemainingInChunk -= read;
                  return read;
               }
            } else {
               return -1L;
            }
         } else {
            d8.j_2.r("closed");
            return 0L;
         }
      } catch (Throwable thrown) {
         // Any throwable, including checked IOExceptions from the source, is rethrown unchanged
         // rather than wrapped.
         throw rethrow(thrown);
      }
   }

    @Override
    public void close() {
      if (!this.x) {
         // A body read to its final zero-size chunk needs no extra work here.
         if (this.hasMoreChunks) {
            boolean discarded = false;

            try {
               // uf.b_2.r declares no IOException; this keeps the catch below legal
               if (false) {
                  // The condition is false, so this throw never runs.
                  throw (IOException) null;
               }
               discarded = uf.b_2.r(this, 100);
            } catch (IOException e) {
            }

            // A false result and an IOException both lead to codec.d.l() and a().
            if (!discarded) {
               ((j_2) this.codec.d).l();
               this.a();
            }
         }

         // Set on every path, so later close calls do nothing and later reads go to d8.j_2.r.
         this.x = true;
      }
   }

   // throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original throwable propagates as it is.
      throw (T) thrown;
   }
}
