/*
 * Lists font families with integer codes 0 to 5; BY_CODE, filled when the enum loads, maps each
 * code back to its constant by array index.
 */
package unnamed;

public enum FontFamily
{


    NOT_APPLICABLE( 0x0 ),
    ROMAN( 0x1 ),
    SWISS( 0x2 ),
    MODERN( 0x3 ),
    SCRIPT( 0x4 ),
    DECORATIVE( 0x5 );
    public int code;

    FontFamily( int code )
    {
        this.code = code;
    }

    public int getCode()
    {
        return this.code;
    }

    public static FontFamily[] BY_CODE = new FontFamily[6];

    static
    {
        for ( FontFamily value : FontFamily.values() )
        {
            BY_CODE[value.getCode()] = value;
        }
    }


}
