import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;

/** Rewrites an AAR built against the old support library to androidx, in place: Jetify AAR. */
public class Jetify {

    public static void main(String[] args) throws Exception {
        File aar = new File(args[0]);
        File done = new File(args[0] + ".jetified");
        if (done.lastModified() > aar.lastModified()) {
            return;
        }
        File out = File.createTempFile("jetified", ".aar");
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform2(Set.of(new FileMapping(aar, out)), true, false);
        Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
        done.createNewFile();
    }
}
