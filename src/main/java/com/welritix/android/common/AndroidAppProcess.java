/*
 * Describes one running process, found by pid from its /proc entries, and can be passed between
 * components as a Parcelable. The constructor reads the name and then the cgroup. It throws
 * NotAppProcessException unless both cpu and cpuacct groups exist and the cpuacct path contains
 * "/uid/" or "pid_". It then derives foreground and uid from those groups. writeToParcel and the
 * Parcel constructor must keep the same field order: name, pid, cgroup, foreground, uid.
 */
package com.welritix.android.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.welritix.sdk.AndroidAppProcessCreator;

import java.io.IOException;

public class AndroidAppProcess implements Parcelable {
    /** 进程名 */
    public final String processName;
    /** PID */
    public final int pid;
    /** UID */
    public int uid;
    /** 进程是否为前台进程 */
    public boolean foreground;
    /** /proc/&lt;pid&gt;/cgroup文件中的内容 */
    private final LinuxCoreProc.Cgroup cgroup;

    public AndroidAppProcess(int pid) throws NotAppProcessException, IOException {
        this.pid = pid;
        this.processName = readProcessName(pid);
        this.cgroup = LinuxCoreProc.Cgroup.get(pid);
        final LinuxCoreProc.ControlGroup cpuacct = cgroup.getGroup("cpuacct");
        final LinuxCoreProc.ControlGroup cpu = cgroup.getGroup("cpu");

        Log.i("TDLog", "cpuacct.group = " + (cpuacct == null ? null : cpuacct.group));
        // Check if the process is actually not an application process.
        if (cpu == null || cpuacct == null) {
            throw new NotAppProcessException(pid);
        }
        // For example, "/uid_10123/pid_456" passes through its "pid_" part, while a path with
        // neither marker is rejected.
        if (!cpuacct.group.contains("/uid/") && !cpuacct.group.contains("pid_")) {
            throw new NotAppProcessException(pid);
        }

        /*
         * Note: Foreground processes are not in the "bg_non_interactive"
         * cgroup.
         */
        foreground = !cpu.group.contains("bg_non_interactive");
        try {
            // The uid comes from the second path segment: "/uid_10123/pid_456" splits into "",
            // "uid_10123" and "pid_456", giving 10123. "/uid/10123" yields "uid", so parseInt
            // fails and the catch branch is used.
            uid = Integer.parseInt(cpuacct.group.split("/")[1].replace("uid_", ""));
        }catch (Exception e){
            // This reads /proc/[pid]/status instead; an IOException from it leaves the constructor
            // and no object is built.
            uid = getStatus().getUid();
        }
        Log.i("TDLog","pName = " + processName);
    }

    /**
     * Gets the package name of the process, i.e. the part of the process
     * name before the first ':'. The process name equals the package name
     * when {@link #getProcessSuffix()} is empty.
     */
    public String getPackageName() {
        return processName.split(":")[0];
    }

    /**
     * Gets the suffix of the process name: ":remote" for the process
     * "com.example.app:remote". An empty string if the process is the main
     * process of the application.
     */
    public String getProcessSuffix() {
        return processName.split(":").length > 1 ? ":" + processName.split(":")[1] : "";
    }

    /**
     * Gets the cgroup of the process.
     */
    public LinuxCoreProc.Cgroup getCgroup() {
        return cgroup;
    }

    /**
     * Gets the status information from {@code /proc/[pid]/status}.
     */
    public LinuxCoreProc.Status getStatus() throws IOException {
        return LinuxCoreProc.Status.get(pid);
    }

    /** Read process name of given pid. */
    static String readProcessName(int pid) throws IOException {
        String cmdline = null;
        try {
            // This method may not be accessed if the process is terminated.
            cmdline = LinuxCoreProc.read(String.format("/proc/%d/cmdline", pid)).trim();
        } catch (IOException e) {
        }

        // Not Android process maybe does not have cmdline file
        return TextUtils.isEmpty(cmdline) ? LinuxCoreProc.Stat.get(pid).getName() : cmdline;
    }

    public static final class NotAppProcessException extends Exception {
        public NotAppProcessException(int pid) {
            super(String.format("The process %d does not belong to any application", pid));
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(processName);
        dest.writeInt(pid);
        dest.writeParcelable(cgroup, flags);
        // The boolean is written as 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte((byte) (foreground ? 1 : 0));
        dest.writeInt(uid);
    }

    public AndroidAppProcess(Parcel in) {
        processName = in.readString();
        pid = in.readInt();
        cgroup = in.readParcelable(LinuxCoreProc.Cgroup.class.getClassLoader());
        foreground = in.readByte() != 0;
        uid = in.readInt();
    }

    /**
     * Parcelable requires this CREATOR field; here it is supplied by AndroidAppProcessCreator.
     */
    public static final Creator<AndroidAppProcess> CREATOR = new AndroidAppProcessCreator();
}
