/*
 * Reads files under /proc as whole strings and parses three of them. read loads a file. Cgroup,
 * Status and Stat each keep that text, and their get(pid) builds one from /proc/<pid>/cgroup,
 * status or stat. Cgroup parses its lines once in the constructor, while Status and Stat parse
 * again on every getter call. Cgroup crosses a Parcel as its raw text only, and the receiving side
 * rebuilds the ControlGroup list from that text.
 */
package com.welritix.android.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Reads the files of /proc/&lt;pid&gt;. */
public final class LinuxCoreProc {
    /** The content of a file, such as /proc/&lt;pid&gt;/cmdline. */
    public static String read(String path) throws IOException {
        StringBuilder content = new StringBuilder();
        // FileReader decodes with the platform's default charset.
        Reader reader = new FileReader(path);
        try {
            char[] buffer = new char[4096];
            for (int n; (n = reader.read(buffer)) != -1;) {
                content.append(buffer, 0, n);
            }
        } finally {
            // Closed in finally, so a failed read still releases the file before the IOException
            // propagates.
            reader.close();
        }
        return content.toString();
    }

    /** /proc/&lt;pid&gt;/cgroup: a control group a line, "id:subsystems:path". */
    public static final class Cgroup implements Parcelable {
        private final String content;
        private final List<ControlGroup> groups = new ArrayList<ControlGroup>();

        private Cgroup(String content) {
            this.content = content;
            // A trailing newline leaves an empty last piece, and the length check drops it.
            for (String line : content.split("\n")) {
                if (line.length() > 0) {
                    groups.add(new ControlGroup(line));
                }
            }
        }

        public static Cgroup get(int pid) throws IOException {
            return new Cgroup(LinuxCoreProc.read(String.format("/proc/%d/cgroup", pid)));
        }

        /** The control group whose subsystems include name, else null. */
        public ControlGroup getGroup(String name) {
            for (ControlGroup group : groups) {
                // The match is exact on comma-separated names. In "cpu,cpuacct", "cpu" matches but
                // "cpuac" does not, and the first matching line in file order wins.
                if (Arrays.asList(group.subsystems.split(",")).contains(name)) {
                    return group;
                }
            }
            return null;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Only the raw text is written, and createFromParcel parses it again, so the parcel
            // format is a single string.
            dest.writeString(content);
        }

        public static final Creator<Cgroup> CREATOR = new Creator<Cgroup>() {
            @Override
            public Cgroup createFromParcel(Parcel source) {
                return new Cgroup(source.readString());
            }

            @Override
            public Cgroup[] newArray(int size) {
                return new Cgroup[size];
            }
        };
    }

    public static final class ControlGroup {
        /** The subsystems, comma separated. */
        final String subsystems;
        /** The path of the group. */
        public final String group;

        ControlGroup(String line) {
            // The limit of 3 keeps colons inside the path. "3:cpuacct:/a:b" gives subsystems
            // "cpuacct" and group "/a:b". The id field is dropped. A line with fewer than two
            // colons makes the array access below throw.
            String[] fields = line.split(":", 3);
            subsystems = fields[1];
            group = fields[2];
        }
    }

    /** /proc/&lt;pid&gt;/status. */
    public static final class Status {
        private final String content;

        private Status(String content) {
            this.content = content;
        }

        public static Status get(int pid) throws IOException {
            return new Status(LinuxCoreProc.read(String.format("/proc/%d/status", pid)));
        }

        /** The real uid, the first of the Uid: line; -1 without that line. */
        public int getUid() {
            for (String line : content.split("\n")) {
                if (line.startsWith("Uid:")) {
                    // "Uid:\t10001\t10002\t..." loses its prefix, is trimmed and split on
                    // whitespace, giving 10001. A non-numeric field throws NumberFormatException.
                    return Integer.parseInt(line.substring(4).trim().split("\\s+")[0]);
                }
            }
            return -1;
        }
    }

    /** /proc/&lt;pid&gt;/stat. */
    public static final class Stat {
        private final String content;

        private Stat(String content) {
            this.content = content;
        }

        public static Stat get(int pid) throws IOException {
            return new Stat(LinuxCoreProc.read(String.format("/proc/%d/stat", pid)));
        }

        /** The process name, the field in parentheses. */
        public String getName() {
            // lastIndexOf keeps a name that itself contains ')' whole: "77 (a)b) S ..." gives
            // "a)b".
            return content.substring(content.indexOf('(') + 1, content.lastIndexOf(')'));
        }
    }
}
