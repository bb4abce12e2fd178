package standin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvovik.co.BuildConfig;
import com.selvovik.co.R;
import com.selvovik.co.ServerTest;
import com.selvovik.co.bean.User;
import com.selvovik.co.module.ac.MainActivity;
import com.selvovik.co.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start with Robolectric as its host (no device here): a logged-in officer, the stand-in
 * server answering the task summary from the data below (and the version check with this version), and
 * the launcher. Prints the texts the task tab shows and writes target/start.png.
 * Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final String TASK_SUMMARY = "{\"task_loan_consult\":4,\"task_pms_protfolio\":9,"
            + "\"task_overdue_contract\":3,\"task_falling_due\":5,\"task_write_off\":1,\"task_old_write_off\":2}";

    @Test
    public void start() throws Exception {
        try (StandInServer server = new StandInServer()) {
            server.data("officer.get.task.summary.php", TASK_SUMMARY);
            server.data("app.version.php", "{\"version\":\"" + BuildConfig.VERSION_NAME + "\"}");
            User officer = new User();
            officer.setUid("1021");
            officer.setToken("example-token");
            officer.setUserCode("CO1021");
            officer.setUserName("Sokha");
            officer.setUser_position("credit_officer");
            PreferenceUtil.getInstance().saveUser(officer);

            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            TextView taskLog = activity.findViewById(R.id.tv_fg_task_task_log);
            ServerTest.await(() -> taskLog.length() > 0);

            View root = activity.getWindow().getDecorView();
            print(root);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to target/start.png");
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
