/*
 * Opens a fixed-size, non-resizable window with a single large dark-green title label placed at
 * absolute coordinates inside a Group. Before building the scene, start logs the JavaFX and Java
 * runtime versions.
 */
package javafx.example.secondrun.npe;

import javafx.application.Application;
import javafx.scene.Group;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.stage.Stage;

import org.apache.log4j.Logger;

/**
 * Example application for the nullpointer that occurs on a second app start.
 */
public class Main extends Application {
    /**
     * The logger name is the class name plus "@" and this instance's identity hash in hex, so each
     * Main instance logs under its own name.
     */
    final private Logger logger = Logger.getLogger(getClass().getName()
            + "@" + Integer.toHexString(hashCode()));
    public static final String APP_NAME = "JavaFX Example Secondrun NPE";

    @Override
    public void start(Stage primaryStage) throws Exception {
        // System.getProperty returns null for an unset property, and concatenation prints it as
        // "null".
        getLogger().info("javafx.version = " + System.getProperty("javafx.version")
                + "  /  javafx.runtime.version = " + System.getProperty("javafx.runtime.version")
                + "  /  java.version = " + System.getProperty("java.version"));

        Group root = new Group();

        Label label = new Label(APP_NAME);
        label.relocate(120, 250);
        label.setFont(new Font(40));
        label.setTextFill(Color.DARKGREEN);

        root.getChildren().add(label);
        // The static Double sizes are unboxed to double here; they are set at class
        // initialisation, before start runs.
        Scene scene = new Scene(root, APP_WIDTH, APP_HEIGHT);

        primaryStage.setTitle(APP_NAME);
        primaryStage.setResizable(false);
        primaryStage.setScene(scene);
        primaryStage.show();
    }

    private Logger getLogger() {
        return logger;
    }

    public static void main(String[] args) {
        // launch constructs Main, calls start on the JavaFX application thread, and blocks until
        // the application exits.
        launch(Main.class, args);
    }

    public static final Double APP_WIDTH = 800d;
    public static final Double APP_HEIGHT = 600d;
}
