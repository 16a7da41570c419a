package unnamed;

import com.bumptech.glide.util.MarkEnforcingInputStream;

import java.io.InputStream;

/** A stream that reads no further than its mark allows: Glide's MarkEnforcingInputStream. */
public class MarkEnforcingStream extends MarkEnforcingInputStream {
    public MarkEnforcingStream(InputStream in) {
        super(in);
    }
}
