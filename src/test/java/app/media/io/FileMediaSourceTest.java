package app.media.io;

import static org.junit.Assert.*;

import java.nio.file.Files;
import org.junit.Test;

public class FileMediaSourceTest {
    @Test
    public void readAtFillsFromOffset() throws Exception {
        FileMediaSource source = new FileMediaSource(Files.write(Files.createTempFile(null, null), "abcdefghij".getBytes()).toFile());
        byte[] buffer = new byte[6];
        // Three bytes from position 7 of "abcdefghij" are "hij", placed at buffer indices 2 to 4.
        // The other bytes stay zero.
        assertEquals(3, source.readAt(7, buffer, 2, 3));
        assertEquals("\0\0hij\0", new String(buffer));
    }
}
