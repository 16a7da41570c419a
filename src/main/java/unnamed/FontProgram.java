package unnamed;

import android.graphics.Path;

import java.io.IOException;
import java.util.List;

/** 字体程序接口 */
public interface FontProgram {

    /** 字体名称 */
    String getName() throws IOException;

    /** 获取字体矩阵 */
    List<Number> getFontMatrix() throws IOException;

    /** 返回字体的边界框 */
    FloatRect getBuiltInEncoding() throws IOException;

    /** 此字体是否包含此字形 */
    boolean hasGlyph(String glyphname) throws IOException;

    /** 返回给定字形的宽度 */
    float getWidth(String glyphname) throws IOException;

    /** 获取字符轮廓 */
    Path getGlyphPath(String glyphname) throws IOException;
}
