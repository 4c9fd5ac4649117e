import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Application.Model.CL_Pirates;
import Application.Model.CL_Translations;

import Bean.CL_BeanPirate;

import Download.CL_Download;

import Upgrade.CL_UpgradeSoftwares;

import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Translations, pirates list, upgrade comparison and downloads */
public class ModelTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void translations() {
		assertEquals("Wrong user or licence code.", CL_Translations.translateByID(40, "EN"));
		// An ID with no translation gives null, not an empty string.
		assertNull(CL_Translations.translateByID(4000, "EN"));
	}

	@Test
	public void piratesListOneBeanPerRecord() throws Exception {
		// The shipped configurations file yields an empty list.
		assertEquals(0, CL_Pirates.selectAll().size());
		File file = folder.newFile("CONFIGURATIONS.XML");
		// Two RECORD elements, one of them empty, plus one other element: the expected count of 2
		// shows that each RECORD gives a bean, empty ones included, and that other elements are
		// skipped.
		Files.writeString(file.toPath(), "<CONFIGURATIONS><RECORD><CFG_USER>U1</CFG_USER></RECORD><OTHER/><RECORD/></CONFIGURATIONS>");
		// XMLFILE is private and static, so reflection swaps in the temporary file, and the
		// finally block restores the shipped path for later tests.
		Field xmlFile = CL_Pirates.class.getDeclaredField("XMLFILE");
		xmlFile.setAccessible(true);
		Object shipped = xmlFile.get(null);
		xmlFile.set(null, file.getPath());
		try {
			ArrayList<CL_BeanPirate> pirates = CL_Pirates.selectAll();
			assertEquals(2, pirates.size());
			assertEquals("U1", pirates.get(0).getUser());
		} finally {
			xmlFile.set(null, shipped);
		}
	}

	private boolean higher(String version) throws Exception {
		File file = folder.newFile();
		// The trailing newline checks that versionIsHigher trims the file's text before it splits
		// it.
		Files.writeString(file.toPath(), version + "\n");
		return CL_UpgradeSoftwares.versionIsHigher(file.getPath());
	}

	@Test
	public void upgradeComparison() throws Exception {
		assertTrue(higher("2026.0.1"));
		assertEquals("2026.0.1", CL_UpgradeSoftwares.VERSIONUPGRADE);
		// An equal version does not count as higher.
		assertFalse(higher("2026.0.0"));
		assertFalse(higher("2025.9.9"));
		// The parts compare as numbers, so 10 against 0 in the second part decides the result.
		assertTrue(higher("2026.10.0"));
	}

	@Test
	public void download() throws Exception {
		HttpsServer server = VendorServer.start();
		try {
			File file = new File(folder.getRoot(), "pbpro.txt");
			assertTrue(new CL_Download().getFile("https://www.vendor.example/UPGRADE/pbpro.txt", file.getPath()));
			assertEquals(Files.readString(new File("stubs/site/UPGRADE/pbpro.txt").toPath()), Files.readString(file.toPath()));
			assertFalse(new CL_Download().getFile("https://nowhere.vendor.example/UPGRADE/pbpro.txt", file.getPath()));
		} finally {
			server.stop(0);
		}
	}
}
