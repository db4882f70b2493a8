package javafx.example.secondrun.npe;

import static org.junit.Assert.*;

import java.util.concurrent.FutureTask;

import javafx.application.Platform;
import javafx.scene.control.Label;
import javafx.stage.Stage;

import org.junit.Test;

public class MainTest {
    @Test
    public void eachStartShowsTheWindow() throws Exception {
        Platform.startup(() -> {});
        for (int i = 0; i < 2; i++) {
            FutureTask<Stage> start = new FutureTask<>(() -> {
                Stage stage = new Stage();
                new Main().start(stage);
                return stage;
            });
            Platform.runLater(start);
            Stage stage = start.get();
            assertTrue(stage.isShowing());
            assertFalse(stage.isResizable());
            assertEquals(Main.APP_NAME, stage.getTitle());
            assertEquals(800, stage.getScene().getWidth(), 0);
            assertEquals(600, stage.getScene().getHeight(), 0);
            Label label = (Label) stage.getScene().getRoot().getChildrenUnmodifiable().get(0);
            assertEquals(Main.APP_NAME, label.getText());
        }
    }
}
