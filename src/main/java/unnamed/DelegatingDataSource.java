package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
	Simple {@link FontDataReader} implementation delegating to another one.
*/
public class DelegatingDataSource extends FontDataReader
{
	/**
	 * All reads, seeks and position queries forward here, so this wrapper and the delegate share
	 * one read position.
	 */
	public final FontDataReader source;
	
	/**
		Construct the data reader
		
		@param source the source to delegate to
	*/
	public DelegatingDataSource(FontDataReader source)
	{
		this.source = source;
	}


	@Override
	public long getLength() throws IOException {
		return source.getLength();
	}

	@Override
	public InputStream getInputStream() throws FileNotFoundException {
		return source.getInputStream();
	}
	
	/**
	 * Whoever created the source remains responsible for closing it, so it can be wrapped and
	 * released more than once.
	 */
	@Override
	public void close()
	{
		// this intentionally does nothing; the delegate is not closed
	}


	@Override
	public int read() throws IOException {
		return source.read();
	}


	@Override
	public short readShort() throws IOException {
		return source.readShort();
	}
	
	@Override
	public int readUnsignedShort() throws IOException {
		return source.readUnsignedShort();
	}


	@Override
	public long readLong() throws IOException {
		return source.readLong();
	}


	@Override
	public int read(byte[] array, int start, int end) throws IOException {
		return source.read(array, start, end);
	}


	@Override
	public long getPosition() {
		return source.getPosition();
	}


	@Override
	public void seek(long position) throws IOException {
		source.seek(position);
	}

	
}
