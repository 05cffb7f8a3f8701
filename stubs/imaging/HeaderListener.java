// Stand-in for the UI engine's image header listener: decodes into software memory.
package imaging;

import android.graphics.ImageDecoder;

public class HeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public HeaderListener(Object imageDecoder) {
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        app.cutout.PlatformApi.setDecoderAllocator(decoder);
    }
}
