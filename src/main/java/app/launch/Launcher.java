package app.launch;

import app.common.AppBootstrap;
import app.ui.MainWindow;

import java.awt.Font;

public class Launcher {
	public static void main(String[] args) {
		// The main window class is passed by name for the bootstrap to start.
		AppBootstrap.launch("83fc633818bd0f4fe0e9ea287c74ec80", "0dc52e036640b3511059a4ad676839861abad52d6731d93ca1ee722114d4b65da5cd7476001527401bacb95c3313066d", MainWindow.getAppTitle(), "V2.3", MainWindow.class.getName(), new Font("宋体", Font.BOLD, 24));
	}
}
