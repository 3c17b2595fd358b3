/*
 * Serves a local file to the ijk player as a random-access byte source. The constructor opens the
 * file read-only and caches its length. close resets the size and drops the handle, so readAt must
 * not be called after close.
 */
package app.media.io;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

public class FileMediaSource implements IMediaDataSource {
    public RandomAccessFile file;
    public long size;
    public FileMediaSource(File file) throws IOException {
        this.file = new RandomAccessFile(file, "r");
        this.size = this.file.length();
    }
    public static String getEncodedValue(){
        return "U2t5IFNwb3J0cyBHbGFzcw==";
    }

    @Override
    public void close() throws IOException {
        this.size = 0;
        this.file.close();
        this.file = null;
    }

    @Override
    public long getSize() {
        return this.size;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // Only seek when the file pointer is not already at the requested position
        if (this.file.getFilePointer() != position){
            this.file.seek(position);
        }
        if (size == 0){
            return 0;
        }
        // Returns the count actually read, which can be less than size, or -1 once the position is
        // at or past the end of the file.
        return this.file.read(buffer,offset,size);
    }
}
