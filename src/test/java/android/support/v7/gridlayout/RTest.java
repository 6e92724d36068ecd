/*
 * Checks by reflection that the generated resource id tables agree with each other. The first test
 * requires every id outside styleable to carry top byte 0x7f, one type byte per nested class, a
 * different type byte in each class, and no repeated id. The second requires each styleable array
 * to be strictly ascending, and each index field to point at the id its attribute suffix names.
 */
package android.support.v7.gridlayout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
	@Test
	public void eachTypeHasItsOwnByteAndUniqueIds() throws Exception {
		Set<Integer> types = new HashSet<>();
		for (Class<?> c : R.class.getDeclaredClasses()) {
			if (c == R.styleable.class) {
				continue;
			}
			Set<Integer> ids = new HashSet<>();
			int type = -1;
			for (Field f : c.getDeclaredFields()) {
				String name = c.getSimpleName() + "." + f.getName();
				int id = f.getInt(null);
				// For example, 0x7f020005 >>> 24 gives 0x7f, and its next byte, 0x02, is the type
				// byte.
				assertEquals(name, 0x7f, id >>> 24);
				if (type < 0) {
					type = id >>> 16 & 0xff;
				}
				assertEquals(name, type, id >>> 16 & 0xff);
				assertTrue(name + " repeats an id", ids.add(id));
			}
			assertTrue(c.getSimpleName() + " shares its type byte", types.add(type));
		}
	}

	@Test
	public void styleableIndicesPointAtTheirAttributes() throws Exception {
		for (Field f : R.styleable.class.getDeclaredFields()) {
			String name = f.getName();
			if (f.getType() == int[].class) {
				int[] ids = (int[]) f.get(null);
				for (int i = 1; i < ids.length; i++) {
					assertTrue(name + " is out of order at " + i, ids[i - 1] < ids[i]);
				}
				continue;
			}
			String view = null;
			for (Field a : R.styleable.class.getDeclaredFields()) {
				String prefix = a.getName() + "_";
				if (a.getType() == int[].class && name.startsWith(prefix)
						&& (view == null || a.getName().length() > view.length())) {
					view = a.getName();
				}
			}
			assertNotNull(name + " has no array", view);
			int[] ids = (int[]) R.styleable.class.getField(view).get(null);
			int index = f.getInt(null);
			assertTrue(name + " lies outside " + view, index >= 0 && index < ids.length);
			String attr = name.substring(view.length() + 1);
			if (attr.startsWith("android_")) {
				assertEquals(name, 0x01, ids[index] >>> 24);
				try {
					// substring(8) drops the eight-character "android_" prefix.
					assertEquals(name, android.R.attr.class.getField(attr.substring(8)).getInt(null), ids[index]);
				} catch (NoSuchFieldException e) {
					// android.R.attr lists only the framework's public attributes
					assertEquals(name, "android_preserveIconSpacing", attr);
				}
			} else {
				assertEquals(name, R.attr.class.getField(attr).getInt(null), ids[index]);
			}
		}
	}
}
