/*
 * Checks LinuxCoreProc and AndroidAppProcess against the JVM's own process and against a parcel
 * built by hand. The test process is not an Android app, so construction from its pid must throw
 * NotAppProcessException with the pid in the message. Stat's name and Status' uid are compared
 * with what ProcessHandle and the unix:uid file attribute report. parcelled writes the name, pid,
 * cgroup, foreground byte and uid in the order AndroidAppProcess.CREATOR reads them.
 */
package com.welritix.android.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidAppProcessTest {
	private final int pid = (int) ProcessHandle.current().pid();

	@Test
	public void theTestProcessIsNoAppProcess() throws Exception {
		try {
			new AndroidAppProcess(pid);
			fail();
		} catch (AndroidAppProcess.NotAppProcessException e) {
			assertTrue(e.getMessage().contains(" " + pid + " "));
		}
	}

	@Test
	public void statAndStatusGiveTheNameAndTheUid() throws Exception {
		assertTrue(ProcessHandle.current().info().command().get().endsWith("/" + LinuxCoreProc.Stat.get(pid).getName()));
		// The Status uid must equal the owner uid of the /proc/<pid> directory.
		assertEquals(Files.getAttribute(Paths.get("/proc/" + pid), "unix:uid"), LinuxCoreProc.Status.get(pid).getUid());
	}

	private AndroidAppProcess parcelled(String processName) {
		Parcel cgroup = Parcel.obtain();
		cgroup.writeString("3:cpuacct:/uid_10001/pid_77\n2:cpu:/bg_non_interactive\n");
		// A Parcel must be rewound before it is read back.
		cgroup.setDataPosition(0);
		Parcel parcel = Parcel.obtain();
		parcel.writeString(processName);
		parcel.writeInt(77);
		// Built through Cgroup.CREATOR so its text is parsed like a received cgroup.
		parcel.writeParcelable(LinuxCoreProc.Cgroup.CREATOR.createFromParcel(cgroup), 0);
		parcel.writeByte((byte) 1);
		parcel.writeInt(10001);
		parcel.setDataPosition(0);
		return AndroidAppProcess.CREATOR.createFromParcel(parcel);
	}

	@Test
	public void aParcelledProcessKeepsItsFieldsAndNames() {
		Parcel parcel = Parcel.obtain();
		// Written and read again, so every field must survive a round trip.
		parcelled("com.jalvedex.sglxz:remote").writeToParcel(parcel, 0);
		parcel.setDataPosition(0);
		AndroidAppProcess process = AndroidAppProcess.CREATOR.createFromParcel(parcel);
		assertEquals(77, process.pid);
		assertEquals(10001, process.uid);
		assertTrue(process.foreground);
		assertEquals("/uid_10001/pid_77", process.getCgroup().getGroup("cpuacct").group);
		assertEquals("/bg_non_interactive", process.getCgroup().getGroup("cpu").group);
		assertNull(process.getCgroup().getGroup("memory"));
		// The package is the name before the colon and the suffix starts at the colon. A name
		// without a colon has an empty suffix.
		assertEquals("com.jalvedex.sglxz", process.getPackageName());
		assertEquals(":remote", process.getProcessSuffix());
		assertEquals("", parcelled("com.jalvedex.sglxz").getProcessSuffix());
	}
}
