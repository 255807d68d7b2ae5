// Short name that the code uses for Glide's Encoder: writes data to a file and tells whether it
// succeeded.
package encode;

import java.io.File;

public interface DataEncoder {
    boolean writeStreamToFile(Object data, File file, EncodeOptions options);
}
