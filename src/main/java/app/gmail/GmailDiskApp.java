/*
 * Configures the desktop app by overriding AppBase with its title, build number, resource paths,
 * config key, data directory, display name and description; most strings come from encoded values
 * decoded through StringLookup or ConfigLookup. main runs AppSetup.init, then installs the Alloy
 * look and feel, then constructs the app, which hands these values to AppBase.
 */
package app.gmail;

import app.base.AppBase;
import app.config.ConfigLookup;
import app.disk.GmailDiskWindow;
import app.setup.AppSetup;
import app.text.StringLookup;

import com.incors.plaf.alloy.AlloyLookAndFeel;

import javax.swing.UIManager;

public class GmailDiskApp extends AppBase {
    public static final String version = "V1.2";

    public GmailDiskApp() {
        // getVersionString is static because it must be called before super runs and no instance
        // exists yet.
        super("Gmail Disk " + version, getVersionString(), true);
    }

    @Override
    public int getBuildNumber() {
        // The decoded value is parsed as a decimal int, so a non-numeric value throws
        // NumberFormatException here.
        return parseBuildNumber();
    }

    @Override
    public String getLogoPath() {
        return StringLookup.decode("e3db3f9c0157c45e557494b19fd133380e41aff526042b4d684a8575e97d37d6");
    }

    @Override
    public String getIconPath() {
        return StringLookup.decode("01ce401a9b92a4a6c8035201c42910e60b456e0eb47dbe889c5f6809a96b0530");
    }

    @Override
    public String getHelpPath() {
        return StringLookup.decode("e9d5433f924164debe0376d801e988320e41aff526042b4d684a8575e97d37d6");
    }

    public static void main(String[] args) {
        AppSetup.init();
        // A look-and-feel failure is swallowed, so startup goes on with the default Swing look.
        try {
            AlloyLookAndFeel.setProperty("alloy.theme", "glass");
            UIManager.setLookAndFeel(new AlloyLookAndFeel());
        }
        catch (Exception e) {
        }
        // The instance is not kept; constructing it is all main needs to do.
        new GmailDiskApp();
    }

    @Override
    public String getMainClassName() {
        return GmailDiskWindow.class.getName();
    }

    @Override
    public boolean isSingleInstance() {
        return true;
    }

    @Override
    public String getConfigKey() {
        return StringLookup.decode("a84b7364568c3860a6acee4b53edda66");
    }

    public static int parseBuildNumber() {
        return Integer.parseInt(ConfigLookup.decode("ebfced3c2b654df475c7987deb30940d684a8575e97d37d6"));
    }

    public static String getVersionString() {
        return ConfigLookup.decode("01ce401a9b92a4a6b4cfccdabe56eca6684a8575e97d37d6");
    }

    @Override
    public String getDisplayName() {
        return "GMail邮箱";
    }

    @Override
    public String getDataDirectory() {
        return ConfigLookup.decode("8c8a178513c4b20d909597f646cda725e0762a2d4bdd26b7684a8575e97d37d6");
    }

    @Override
    public String getDescription() {
        return "GMail邮箱当网盘软件";
    }
}
