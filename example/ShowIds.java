import android.support.v7.gridlayout.R;

// Reads a few ids the way an app and GridLayout's constructor do, and prints them in hex.
public class ShowIds {
	public static void main(String[] args) {
		// Styleable constants are indices into this array; the array entry is the attribute id.
		int[] grid = R.styleable.GridLayout;
		show("GridLayout columnCount", grid[R.styleable.GridLayout_columnCount]);
		show("GridLayout rowCount", grid[R.styleable.GridLayout_rowCount]);
		show("GridLayout orientation", grid[R.styleable.GridLayout_orientation]);
		show("color drivingcolor", R.color.drivingcolor);
		show("layout abc_action_bar_decor", R.layout.abc_action_bar_decor);
		show("string app_name", R.string.app_name);
	}

	static void show(String name, int id) {
		// Zero-padding keeps the package byte visible.
		System.out.printf("%-28s 0x%08x%n", name, id);
	}
}
