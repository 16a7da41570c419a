/*
 * Serves byte ranges from a FileChannel by seeking to the requested position and reading into a
 * fresh heap buffer of the requested size. Size and close pass straight through to the channel.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * A simple file channel data source
 */
public class FileChannelSource extends Storage
{

    public FileChannel channel;

    public FileChannelSource( FileChannel channel )
    {
        this.channel = channel;
    }

    @Override
    public void close() throws IOException
    {
        channel.close();
    }

    @Override
    public ByteBuffer readBuffer( int size, long position ) throws IOException
    {
        // For example, position 100 on a 100-byte file is rejected, because valid offsets run from
        // 0 to 99.
        if( position >= size() )
        {
            throw new IllegalArgumentException( "Position " + position + " past the end of the file" );
        }
        channel.position( position );
        ByteBuffer buffer = ByteBuffer.allocate( size );
        if( StreamUtils.readChannelFully( channel, buffer ) == -1 )
        {
            throw new IllegalArgumentException( "Position " + position + " past the end of the file" );
        }
        ((Buffer) buffer).position( 0 );
        // The buffer was rewound just above, so the caller reads from its first byte.
        return buffer;
    }

    @Override
    public long size() throws IOException
    {
        return channel.size();
    }
}
