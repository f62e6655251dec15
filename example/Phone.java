/*
 * Lets a person run one screen from the command line and read back the lines each canvas recorded,
 * reaching the components through their public fields as the test does.
 */
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.TextBox;

/**
 * Does the part of the phone and its user: opens the screen named by the first argument, types the
 * second into TextBox1, presses Button1, then prints each text on each canvas with x, y and angle.
 */
public class Phone {
    public static void main(String[] args) throws Throwable {
        Form screen = (Form) Class.forName("valvadex.ai_papatita.IDTranslate." + args[0]).getConstructor().newInstance();
        // Must come first: it makes this the open screen that get-property reads, and it fills the
        // component fields, which are null before it runs.
        screen.onCreate();
        ((TextBox) screen.getClass().getField("TextBox1").get(screen)).Text(args[1]);
        ((Button) screen.getClass().getField("Button1").get(screen)).Click();
        for (String name : new String[] {"Canvas1", "Canvas2"}) {
            System.out.println(name + ":");
            for (String line : ((Canvas) screen.getClass().getField(name).get(screen)).drawn) {
                System.out.println("  " + line);
            }
        }
    }
}
