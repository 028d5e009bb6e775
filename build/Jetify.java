/*
 * Rewrites each AAR path given in args to androidx in place, using jetifier's default config. Each
 * AAR is transformed into a temp file, which is then moved over the original. A ".jetified" marker
 * file is then created beside it. An AAR whose marker is newer than it is skipped.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

/** Rewrites AARs built against the old support library to androidx, in place: Jetify AAR... */
public class Jetify {

    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        for (String arg : args) {
            File aar = new File(arg);
            File done = new File(arg + ".jetified");
            // A missing marker reports lastModified 0, so an AAR that has never been processed is
            // never skipped.
            if (done.lastModified() > aar.lastModified()) {
                continue;
            }
            File out = File.createTempFile("jetified", ".aar");
            processor.transform2(Set.of(new FileMapping(aar, out)), true, false);
            // Replacing the original only after transform2 returns means a failed transform leaves
            // the input AAR untouched.
            Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
            done.createNewFile();
        }
    }
}
