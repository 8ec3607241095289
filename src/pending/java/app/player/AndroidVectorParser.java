/*
 * Wraps an XmlResourceParser while reading attributes, taking a float from a TypedArray only when
 * the XML declares that attribute. Each TypedArray's changing-configuration flags are merged into
 * one bitmask. Equality and hashing use only the parser and that mask, never the float buffer.
 */
package app.player;

import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

public final class AndroidVectorParser {

    /**
     * Union of the configuration flags from every TypedArray passed through getNamedFloat. It
     * starts at 0 and bits are only ever added.
     */
    public int changingConfigurations;
    public final XmlResourceParser xmlParser;
    public final ParserBuffer buffer;

    public AndroidVectorParser(XmlResourceParser xmlParser) {
        this.xmlParser = xmlParser;
        this.changingConfigurations = 0;
        ParserBuffer newBuffer = new ParserBuffer();
        // The scratch buffer starts with room for 64 floats.
        newBuffer.data = new float[64];
        this.buffer = newBuffer;
    }

    public float getNamedFloat(TypedArray typedArray, String str, int i, float f) {
        // The default is kept unless the XML declares the attribute
        if (XmlAttributes.hasAttribute(this.xmlParser, str)) {
            f = typedArray.getFloat(i, f);
        }
        // Merged even when the attribute is absent and the default is returned, so the mask covers
        // every array consulted.
        addChangingConfigurations(typedArray.getChangingConfigurations());
        return f;
    }

    public void addChangingConfigurations(int i) {
        // OR keeps earlier bits: adding 0b01 and then 0b10 leaves 0b11.
        this.changingConfigurations = i | this.changingConfigurations;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidVectorParser)) {
            return false;
        }
        AndroidVectorParser androidVectorParser = (AndroidVectorParser) obj;
        return RuntimeChecks.areEqual(this.xmlParser, androidVectorParser.xmlParser) && this.changingConfigurations == androidVectorParser.changingConfigurations;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.changingConfigurations) + xmlParser.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "AndroidVectorParser(xmlParser=" + this.xmlParser + ", config=" + this.changingConfigurations + ')';
    }
}
