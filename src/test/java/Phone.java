import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts GameMIDlet once on MicroEmulator's device, with no window, and reads pixels back.
 */
final class Phone {
    static GameMIDlet midlet;

    static synchronized GameMIDlet start() {
        if (midlet == null) {
            System.setProperty("java.awt.headless", "true");
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "GameMIDlet"});
            midlet = (GameMIDlet) MIDletBridge.getCurrentMIDlet();
            // startApp sets the canvas on the device's own thread.
            while (Display.getDisplay(midlet).getCurrent() == null) {
                Thread.yield();
            }
        }
        return midlet;
    }

    static Image filled(int w, int h, int colour) {
        Image image = Image.createImage(w, h);
        Graphics g = image.getGraphics();
        g.setColor(colour);
        g.fillRect(0, 0, w, h);
        return image;
    }

    /** Whether any pixel in the rectangle is not white. */
    static boolean ink(Image image, int x, int y, int w, int h) {
        int[] rgb = new int[w * h];
        image.getRGB(rgb, 0, w, x, y, w, h);
        for (int i = 0; i < rgb.length; i++) {
            if ((rgb[i] & 0xFFFFFF) != 0xFFFFFF) return true;
        }
        return false;
    }

    static int rgb(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }
}
