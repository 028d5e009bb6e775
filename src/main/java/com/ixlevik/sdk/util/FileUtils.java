package com.ixlevik.sdk.util;

import androidx.core.util.AtomicFile;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.slf4j.LoggerFactory;

public class FileUtils {

    static private SimpleDateFormat PHOTO_NAME_DATE_FORMAT = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US);
    public static org.slf4j.Logger logger;

    public static org.slf4j.Logger getLogger() {
        if (logger == null) {
          logger = LoggerFactory.getLogger("FileUtils");
        }
        return logger;
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * Compress list of files into a Zip file.
     *
     * @param filenames,    the files to be compressed
     * @param compressFile, the compressed zip file
     * @return the newly generated compressed zip file
     */
    public static File compressFiles(File filenames[], String compressFile) throws IOException {
        getLogger().debug("::compressFiles(" + filenames + "," + compressFile +")");
        BufferedInputStream origin = null;
        FileOutputStream dest = new FileOutputStream(compressFile);
        ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(dest));
        byte data[] = new byte[2048];
        long totalSize = 0;

        try {
            for (int i = 0; i < filenames.length; i++) {
                getLogger().debug("Adding: {} of size: {}", filenames[i], filenames[i].length());
                FileInputStream fi = new FileInputStream(filenames[i]);
                origin = new BufferedInputStream(fi, 2048);

                // Entries are stored flat in the zip, named by the file name only.
                String zipEntryName = filenames[i].getAbsolutePath();
                // Sums the uncompressed sizes as reported when each file is added.
                totalSize += filenames[i].length();
                // Entries keep only the name after the last '/'. Two inputs with the same file name
                // produce a duplicate entry, which ZipOutputStream rejects with a ZipException.
                zipEntryName = zipEntryName.substring(zipEntryName.lastIndexOf("/") + 1);

                ZipEntry entry = new ZipEntry(zipEntryName);
                out.putNextEntry(entry);
                int count;

                while ((count = origin.read(data, 0, 2048)) != -1) {
                    out.write(data, 0, count);
                }
                origin.close();
            }
            // Closing writes the zip's central directory. It must happen before ret.length() is read,
            // or the size would be incomplete.
            out.close();
        } catch (IOException e) {
            closeQuietly(origin);
            closeQuietly(out);
            new File(compressFile).delete();
            throw e;
        }
        File ret = new File(compressFile);

        // The ratio is input over output, so values above 1 mean shrinkage: 10000 bytes into 2500
        // gives 4.0.
        float compressionRatio = (float) totalSize / ret.length();
        getLogger().debug("{} files compressed from {} to {} bytes, compression ratio: {}", filenames.length, totalSize, ret.length(), compressionRatio);
        return ret;
    }

    /**
     * Recursive total of regular file lengths. Directory entries themselves add nothing.
     */
    public static long dirSize(File dir) {
        long result = 0;
        // dir must be an existing, readable directory; listFiles returns null otherwise.
        File[] fileList = dir.listFiles();
        for (int i = 0; i < fileList.length; i++) {
            // Recursive call if it's a directory
            if (fileList[i].isDirectory()) {
                result += dirSize(fileList[i]);
            } else {
                // Sum the file size in bytes
                result += fileList[i].length();
            }
        }
        return result; // return the file size
    }

    /**
     * Compare two files by modification date, earliest is first
     */
    public static class FileModifiedDateComparator implements Comparator<File> {
        public int compare(File a, File b) {
            // Long.compare avoids the overflow a subtraction could cause. Missing files report 0,
            // so they sort first.
            return Long.compare(a.lastModified(), b.lastModified());
        }
    }

    /**
     * Read the file at a given path in to a string.
     *
     * @param path full path to the file
     * @return the file contents as a String
     */
    public static String readFileAsString(File path) throws IOException {
        StringBuilder sb = new StringBuilder();
        FileReader fr = new FileReader(path);
        BufferedReader br = new BufferedReader(fr);
        char[] buffer = new char[1024];
        int lengthRead;
        try {
            while ((lengthRead = br.read(buffer)) != -1) {
                sb.append(buffer, 0, lengthRead);
            }
        } finally {
            // Closing the BufferedReader also closes the underlying FileReader.
            br.close();
        }
        return sb.toString();
    }

    /**
     * Write a string to a file while ensuring the original file isn't corrupted in the event of a failed write.
     *
     * @param path Full path to the file to write to
     * @param s the String to be written
     */
    public static void writeStringToFile(File path, String s) throws IOException {
        AtomicFile atomicFile = new AtomicFile(path);
        FileOutputStream fos = null;
        try {
            fos = atomicFile.startWrite();
            fos.write(s.getBytes(Charset.forName("UTF-8")));
            // finishWrite syncs the new data and replaces the old file only at this point. Until
            // then a reader still sees the previous contents.
            atomicFile.finishWrite(fos);
        } catch (IOException e) {
            // Discards the partial write so the previous file stays intact, then rethrows to the
            // caller.
            atomicFile.failWrite(fos);
            throw e;
        }
    }
}
