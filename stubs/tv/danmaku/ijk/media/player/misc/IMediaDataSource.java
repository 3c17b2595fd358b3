// Stand-in for ijkplayer's interface: no registry here serves it.
package tv.danmaku.ijk.media.player.misc;

import java.io.IOException;

public interface IMediaDataSource {
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;
    /**
     * Unlike ijkplayer, this stub's getSize declares no IOException.
     */
    long getSize();
    void close() throws IOException;
}
