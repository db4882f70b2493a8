/*
 * Starts the JavaFX toolkit once, then runs Main.start twice on the FX thread and checks each
 * shown window's size, title, fixed size and first label. It then searches the captured standard
 * output and expects exactly two version lines whose Main@ suffixes differ.
 */
package javafx.example.secondrun.npe;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javafx.application.Platform;
import javafx.scene.control.Label;
import javafx.stage.Stage;

import org.junit.Test;

public class MainTest {
    @Test
    public void eachStartShowsTheWindowAndLogsTheVersions() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Output is redirected before anything starts so lines printed by start are captured.
        System.setOut(new PrintStream(out, true));
        // Platform.startup may be called only once per JVM, so it stays outside the loop.
        Platform.startup(() -> {});
        for (int i = 0; i < 2; i++) {
            FutureTask<Stage> start = new FutureTask<>(() -> {
                Stage stage = new Stage();
                new Main().start(stage);
                return stage;
            });
            Platform.runLater(start);
            // get blocks until the FX thread has run start, and rethrows anything start threw.
            Stage stage = start.get();
            assertTrue(stage.isShowing());
            assertFalse(stage.isResizable());
            assertEquals(Main.APP_NAME, stage.getTitle());
            assertEquals(800, stage.getScene().getWidth(), 0);
            assertEquals(600, stage.getScene().getHeight(), 0);
            Label label = (Label) stage.getScene().getRoot().getChildrenUnmodifiable().get(0);
            assertEquals(Main.APP_NAME, label.getText());
        }
        Matcher line = Pattern.compile("Main@(\\w+) javafx\\.version = .* java\\.version = "
                + Pattern.quote(System.getProperty("java.version")) + "\n").matcher(out.toString());
        Set<String> loggers = new HashSet<>();
        for (int lines = 0; lines < 2; lines++) {
            assertTrue(line.find());
            loggers.add(line.group(1));
        }
        // A third match would mean start logged more than once in one of the runs.
        assertFalse(line.find());
        // Two different suffixes show that each run logged from its own Main object.
        assertEquals(2, loggers.size());
    }
}
