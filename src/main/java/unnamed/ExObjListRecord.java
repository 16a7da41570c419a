/*
 * Record atom that writes its own type id at offset 2 of an 8-byte header and the 4-byte payload
 * length at offset 4.
 */
package unnamed;

public class ExObjListRecord
        extends RecordAtom
{
    public byte[] header = new byte[8];
    public byte[] lengthBytes = new byte[ 4 ];

    public ExObjListRecord()
    {
        LittleEndianBytes.writeShort( header, 2, (short)getRecordType() );
        LittleEndianBytes.writeInt( header, 4, lengthBytes.length );
    }

    @Override
    public long getRecordType()
    {
        return RecordTypes.ExObjListAtom.typeId;
    }

}
