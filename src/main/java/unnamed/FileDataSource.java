/*
 * Reads font data from a file through a buffered random-access handle with a 16 KiB buffer,
 * passing each seek and read to it. The length comes from the File, and getInputStream opens a
 * separate stream at the file start, so neither depends on the handle's position.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import com.tom_roush.fontbox.ttf.BufferedRandomAccessFile;

public class FileDataSource extends FontDataReader
{
    public RandomAccessFile randomAccessFile = null;
    public File file = null;

    public FileDataSource(File file, String mode) throws FileNotFoundException
    {
        this.randomAccessFile = new BufferedRandomAccessFile(file, mode, 16 * 1024);
        this.file = file;
    }

    @Override
    public long getPosition()
    {
        try {
            return randomAccessFile.getFilePointer();
        } catch (IOException e) {
            // The checked exception is rethrown unchecked because this override declares none.
            throw new java.io.UncheckedIOException(e);
        }
    }

    @Override
    public InputStream getInputStream() throws FileNotFoundException
    {
        return new FileInputStream(file);
    }

    @Override
    public long getLength()
    {
        return file.length();
    }

    @Override
    public short readShort() throws IOException
    {
        return randomAccessFile.readShort();
    }

    @Override
    public int readUnsignedShort() throws IOException
    {
        return randomAccessFile.readUnsignedShort();
    }

    @Override
    public void close() throws IOException
    {
        randomAccessFile.close();
        // Because the field is cleared, any read, seek or position call after close fails with a
        // NullPointerException.
        randomAccessFile = null;
    }

    @Override
    public int read() throws IOException
    {
        return randomAccessFile.read();
    }

    @Override
    public long readLong() throws IOException
    {
        return randomAccessFile.readLong();
    }

    @Override
    public void seek(long offs) throws IOException
    {
        randomAccessFile.seek(offs);
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException
    {
        // Returns fewer than len bytes near the end of the file, and -1 once the position is at
        // the end.
        return randomAccessFile.read(b, off, len);
    }
}
