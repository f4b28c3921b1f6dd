/*
 * Holds a fixed list of ringtones and loads it into RingtoneDatabase. Each ringtone's length is
 * written as an hh:mm:ss text and turned into seconds by parseDuration while the class
 * initializes. The result is kept in a private constant whose suffix is the ringtone id.
 * registerTracks first resolves nine artist ids through RingtoneDatabase.findArtistId, then builds
 * one RingtoneDetail per ringtone and passes each to insertRingtone in ascending id order. Because
 * the lengths are class-initialization values, the first use of the class parses every one of them
 * before anything else in it runs.
 */
package com.quadetec.madaniringtones.data;

import com.quadetec.madaniringtones.database.RingtoneDatabase;
import com.quadetec.madaniringtones.model.RingtoneDetail;

import java.util.StringTokenizer;

/**
 * Static catalog of 326 ringtones: one duration constant per ringtone, plus one method that hands
 * every entry to RingtoneDatabase. Every member is static, so nothing here keeps per-instance
 * state.
 */
public class TrackCatalog {

    /**
     * This equals the number of insertRingtone calls in registerTracks, ids 1001 through 1326 with
     * no gaps (1326 - 1001 + 1 = 326). Nothing computes it, so adding or dropping an entry below
     * means changing this number by hand.
     */
    public static int trackCount() {
        // Calling this static method, like any first use of the class, runs class initialization.
        // So even this call pays for all 326 parseDuration calls, although it reads no length. The
        // number is compared with nothing at run time. If it drifts from the entries in
        // registerTracks, both methods keep working and silently disagree.
        return 326;
    }

    // Converts "hh:mm:ss" into seconds; anything malformed yields 0.
    private static long parseDuration(String s) {
        // The result stays 0 unless all three parts parse. The sum is assigned in one statement,
        // so a bad seconds part after good hours and minutes still leaves 0, not a partial total.
        long result = 0;
        // The try also covers tokenizing, so any exception raised by the input becomes a 0 result.
        // This method runs from the static field initializers below, where an escaping exception
        // would abort initialization of the whole class.
        try {
            // StringTokenizer merges runs of ':' and never yields empty parts. So "1::2:3" still
            // counts three tokens and gives 3600 + 120 + 3 = 3723, while "::30" counts one token
            // and falls through to 0.
            StringTokenizer st = new StringTokenizer(s, ":");
            // Exactly three parts are required. A two-part "01:21" is not read as minutes and
            // seconds; it returns 0, as does a four-part value.
            if ((st.countTokens()) == 3) {
                // countTokens already returned 3, so these three nextToken calls cannot run out.
                // The tokens are still raw text here. A token such as "2a" passes tokenizing and
                // then makes parseInt throw, which the catch turns into a 0 result.
                String hours = st.nextToken();
                // Leading zeros are harmless because parseInt reads "06" as 6. For 1102,
                // "00:01:34" splits into "00", "01" and "34", giving 0*3600 + 1*60 + 34 = 94.
                String minutes = st.nextToken();
                // The products in the sum below are int arithmetic, and only the finished sum
                // widens to long, so a large hours part wraps around. 596523*3600 = 2147482800
                // still fits an int, but 596524*3600 = 2147486400 passes Integer.MAX_VALUE,
                // 2147483647, and yields a negative product with no exception. Every hours part in
                // this catalog is 00, so no entry here comes near that.
                String seconds = st.nextToken();
                // Example: "00:01:21" gives 0*3600 + 1*60 + 21 = 81. Parts are not range-checked,
                // so "00:90:00" gives 5400, and parseInt accepts a leading minus sign. A space
                // inside a part makes parseInt throw, so " 00:00:30" ends at 0.
                result = (Integer.parseInt(hours) * 60 * 60) + (Integer.parseInt(minutes) * 60) + (Integer.parseInt(seconds));
            }
        } catch (Exception ignore) {
        }
        // 0 means both "could not parse" and a real "00:00:00"; a caller cannot tell them apart.
        return result;
    }


    /**
     * Each constant is computed once, during class initialization. The JVM finishes that before
     * registerTracks can run, so every trackLength value is ready when the inserts read it. The
     * numeric suffix matches the ringtone id that uses it: this one pairs with id 1001. "00:00:59"
     * gives 59. A mistyped literal does not fail at build or start-up; it silently becomes 0.
     */
    private final static long trackLength1001 = parseDuration("00:00:59");
    /**
     * Repeated literals still cost one parse each. "00:00:30" alone backs 1002, 1021, 1043 and
     * several later fields, and each runs its own parseDuration call. parseDuration reads no
     * field, so the textual order of these initializers does not change any value. The fields are
     * still kept in id order, so a missing suffix shows up as a gap in the list.
     */
    private final static long trackLength1002 = parseDuration("00:00:30");
    private final static long trackLength1003 = parseDuration("00:00:23");
    private final static long trackLength1004 = parseDuration("00:00:40");
    private final static long trackLength1005 = parseDuration("00:00:32");
    private final static long trackLength1006 = parseDuration("00:00:16");
    private final static long trackLength1007 = parseDuration("00:00:19");
    private final static long trackLength1008 = parseDuration("00:00:35");
    private final static long trackLength1009 = parseDuration("00:00:21");
    /**
     * 1010 reads 14 seconds. Every field from 1001 to 1015 has "00" in both its hours and minutes
     * parts, so each value equals its seconds digits. 1016 is the first field with a nonzero
     * minutes part.
     */
    private final static long trackLength1010 = parseDuration("00:00:14");
    private final static long trackLength1011 = parseDuration("00:00:13");
    private final static long trackLength1012 = parseDuration("00:00:17");
    private final static long trackLength1013 = parseDuration("00:00:16");
    private final static long trackLength1014 = parseDuration("00:00:28");
    private final static long trackLength1015 = parseDuration("00:00:36");
    /**
     * 1*60 + 21 = 81 seconds.
     */
    private final static long trackLength1016 = parseDuration("00:01:21");
    /**
     * These fields are private and are read in registerTracks only. Other classes cannot reach
     * them, so a length can change without touching any caller, as long as the literal keeps the
     * three-part form.
     */
    private final static long trackLength1017 = parseDuration("00:00:23");
    private final static long trackLength1018 = parseDuration("00:00:24");
    private final static long trackLength1019 = parseDuration("00:00:29");
    private final static long trackLength1020 = parseDuration("00:00:19");
    private final static long trackLength1021 = parseDuration("00:00:30");
    private final static long trackLength1022 = parseDuration("00:00:38");
    private final static long trackLength1023 = parseDuration("00:00:29");
    private final static long trackLength1024 = parseDuration("00:00:38");
    private final static long trackLength1025 = parseDuration("00:00:19");
    /**
     * 1026 reads 48 seconds. Every seconds and minutes part in this catalog lies between 0 and 59,
     * so each literal is also an ordinary clock reading, although parseDuration would accept
     * larger parts.
     */
    private final static long trackLength1026 = parseDuration("00:00:48");
    private final static long trackLength1027 = parseDuration("00:00:24");
    private final static long trackLength1028 = parseDuration("00:00:29");
    private final static long trackLength1029 = parseDuration("00:00:22");
    private final static long trackLength1030 = parseDuration("00:00:17");
    private final static long trackLength1031 = parseDuration("00:00:13");
    private final static long trackLength1032 = parseDuration("00:00:34");
    private final static long trackLength1033 = parseDuration("00:00:32");
    private final static long trackLength1034 = parseDuration("00:00:18");
    private final static long trackLength1035 = parseDuration("00:00:17");
    private final static long trackLength1036 = parseDuration("00:00:23");
    private final static long trackLength1037 = parseDuration("00:00:27");
    private final static long trackLength1038 = parseDuration("00:00:15");
    private final static long trackLength1039 = parseDuration("00:00:27");
    private final static long trackLength1040 = parseDuration("00:00:27");
    private final static long trackLength1041 = parseDuration("00:00:31");
    private final static long trackLength1042 = parseDuration("00:00:37");
    private final static long trackLength1043 = parseDuration("00:00:30");
    private final static long trackLength1044 = parseDuration("00:00:28");
    /**
     * 1045 reads 25 seconds. It is the last sub-minute field before the two long values at 1046
     * and 1047.
     */
    private final static long trackLength1045 = parseDuration("00:00:25");
    /**
     * 6*60 + 17 = 377 seconds.
     */
    private final static long trackLength1046 = parseDuration("00:06:17");
    /**
     * 14*60 + 57 = 897 seconds, the longest length in this catalog.
     */
    private final static long trackLength1047 = parseDuration("00:14:57");
    /**
     * 1048 reads 1*60 + 30 = 90 seconds, right after 1047's 897.
     */
    private final static long trackLength1048 = parseDuration("00:01:30");
    private final static long trackLength1049 = parseDuration("00:00:28");
    /**
     * 1050 reads 1*60 + 25 = 85, and 1051 below reads 1*60 + 23 = 83.
     */
    private final static long trackLength1050 = parseDuration("00:01:25");
    private final static long trackLength1051 = parseDuration("00:01:23");
    private final static long trackLength1052 = parseDuration("00:00:30");
    /**
     * 1053's seconds part "00" parses to 0, so 1*60 + 0 = 60. 1076 further down carries the same
     * literal and value.
     */
    private final static long trackLength1053 = parseDuration("00:01:00");
    private final static long trackLength1054 = parseDuration("00:00:24");
    /**
     * 5*60 + 33 = 333 seconds.
     */
    private final static long trackLength1055 = parseDuration("00:05:33");
    private final static long trackLength1056 = parseDuration("00:00:31");
    private final static long trackLength1057 = parseDuration("00:00:34");
    private final static long trackLength1058 = parseDuration("00:00:40");
    private final static long trackLength1059 = parseDuration("00:00:28");
    private final static long trackLength1060 = parseDuration("00:00:35");
    private final static long trackLength1061 = parseDuration("00:00:34");
    private final static long trackLength1062 = parseDuration("00:00:18");
    private final static long trackLength1063 = parseDuration("00:00:34");
    private final static long trackLength1064 = parseDuration("00:00:34");
    private final static long trackLength1065 = parseDuration("00:00:29");
    private final static long trackLength1066 = parseDuration("00:00:39");
    private final static long trackLength1067 = parseDuration("00:00:23");
    private final static long trackLength1068 = parseDuration("00:00:15");
    private final static long trackLength1069 = parseDuration("00:00:39");
    private final static long trackLength1070 = parseDuration("00:00:26");
    private final static long trackLength1071 = parseDuration("00:00:13");
    private final static long trackLength1072 = parseDuration("00:00:41");
    private final static long trackLength1073 = parseDuration("00:00:17");
    /**
     * 1074 to 1076 read 64, 61 and 60 seconds: 1*60 + 4, 1*60 + 1 and 1*60 + 0.
     */
    private final static long trackLength1074 = parseDuration("00:01:04");
    private final static long trackLength1075 = parseDuration("00:01:01");
    private final static long trackLength1076 = parseDuration("00:01:00");
    private final static long trackLength1077 = parseDuration("00:00:31");
    private final static long trackLength1078 = parseDuration("00:00:31");
    private final static long trackLength1079 = parseDuration("00:00:20");
    private final static long trackLength1080 = parseDuration("00:00:39");
    private final static long trackLength1081 = parseDuration("00:00:26");
    private final static long trackLength1082 = parseDuration("00:00:43");
    private final static long trackLength1083 = parseDuration("00:00:46");
    private final static long trackLength1084 = parseDuration("00:00:21");
    private final static long trackLength1085 = parseDuration("00:00:32");
    private final static long trackLength1086 = parseDuration("00:00:29");
    private final static long trackLength1087 = parseDuration("00:00:26");
    private final static long trackLength1088 = parseDuration("00:00:35");
    /**
     * 3 seconds, the shortest length in this catalog.
     */
    private final static long trackLength1089 = parseDuration("00:00:03");
    /**
     * 1090 reads 1*60 + 10 = 70 seconds.
     */
    private final static long trackLength1090 = parseDuration("00:01:10");
    private final static long trackLength1091 = parseDuration("00:00:27");
    private final static long trackLength1092 = parseDuration("00:00:48");
    private final static long trackLength1093 = parseDuration("00:00:17");
    private final static long trackLength1094 = parseDuration("00:00:30");
    private final static long trackLength1095 = parseDuration("00:00:34");
    private final static long trackLength1096 = parseDuration("00:00:46");
    private final static long trackLength1097 = parseDuration("00:00:36");
    /**
     * 1098 reads 9 seconds, tied with 1245. Only 1089's 3 seconds is shorter.
     */
    private final static long trackLength1098 = parseDuration("00:00:09");
    /**
     * 1099 reads 1*60 + 14 = 74.
     */
    private final static long trackLength1099 = parseDuration("00:01:14");
    private final static long trackLength1100 = parseDuration("00:00:12");
    private final static long trackLength1101 = parseDuration("00:00:25");
    private final static long trackLength1102 = parseDuration("00:01:34");
    private final static long trackLength1103 = parseDuration("00:00:34");
    /**
     * 1104 reads 10 seconds, as does 1321 near the end of the list.
     */
    private final static long trackLength1104 = parseDuration("00:00:10");
    private final static long trackLength1105 = parseDuration("00:00:17");
    private final static long trackLength1106 = parseDuration("00:00:16");
    private final static long trackLength1107 = parseDuration("00:00:22");
    private final static long trackLength1108 = parseDuration("00:00:55");
    private final static long trackLength1109 = parseDuration("00:01:01");
    /**
     * 1110 reads 1*60 + 9 = 69, and 1109 above reads 1*60 + 1 = 61.
     */
    private final static long trackLength1110 = parseDuration("00:01:09");
    private final static long trackLength1111 = parseDuration("00:00:45");
    private final static long trackLength1112 = parseDuration("00:00:27");
    private final static long trackLength1113 = parseDuration("00:00:22");
    private final static long trackLength1114 = parseDuration("00:00:24");
    private final static long trackLength1115 = parseDuration("00:00:31");
    private final static long trackLength1116 = parseDuration("00:00:38");
    private final static long trackLength1117 = parseDuration("00:00:30");
    private final static long trackLength1118 = parseDuration("00:00:14");
    private final static long trackLength1119 = parseDuration("00:00:33");
    private final static long trackLength1120 = parseDuration("00:00:44");
    private final static long trackLength1121 = parseDuration("00:00:36");
    private final static long trackLength1122 = parseDuration("00:00:29");
    private final static long trackLength1123 = parseDuration("00:00:20");
    private final static long trackLength1124 = parseDuration("00:00:19");
    private final static long trackLength1125 = parseDuration("00:00:33");
    private final static long trackLength1126 = parseDuration("00:00:15");
    private final static long trackLength1127 = parseDuration("00:00:37");
    /**
     * 1128 repeats 1016's literal "00:01:21", and so does 1164, so all three fields hold 81.
     */
    private final static long trackLength1128 = parseDuration("00:01:21");
    private final static long trackLength1129 = parseDuration("00:00:19");
    private final static long trackLength1130 = parseDuration("00:00:28");
    /**
     * 2*60 + 4 = 124 seconds.
     */
    private final static long trackLength1131 = parseDuration("00:02:04");
    private final static long trackLength1132 = parseDuration("00:00:55");
    private final static long trackLength1133 = parseDuration("00:00:41");
    private final static long trackLength1134 = parseDuration("00:00:33");
    private final static long trackLength1135 = parseDuration("00:00:45");
    private final static long trackLength1136 = parseDuration("00:00:57");
    private final static long trackLength1137 = parseDuration("00:00:21");
    /**
     * 1138 and 1139 are one second apart: 1*60 + 18 = 78 and 1*60 + 19 = 79.
     */
    private final static long trackLength1138 = parseDuration("00:01:18");
    private final static long trackLength1139 = parseDuration("00:01:19");
    private final static long trackLength1140 = parseDuration("00:00:45");
    private final static long trackLength1141 = parseDuration("00:00:18");
    private final static long trackLength1142 = parseDuration("00:00:24");
    private final static long trackLength1143 = parseDuration("00:00:27");
    private final static long trackLength1144 = parseDuration("00:00:31");
    private final static long trackLength1145 = parseDuration("00:00:41");
    private final static long trackLength1146 = parseDuration("00:00:21");
    private final static long trackLength1147 = parseDuration("00:00:52");
    /**
     * 2*60 + 44 = 164 seconds.
     */
    private final static long trackLength1148 = parseDuration("00:02:44");
    /**
     * 1149 reads 1*60 + 17 = 77. Below it, 1151 reads 62 and 1154 reads 65.
     */
    private final static long trackLength1149 = parseDuration("00:01:17");
    private final static long trackLength1150 = parseDuration("00:00:35");
    private final static long trackLength1151 = parseDuration("00:01:02");
    private final static long trackLength1152 = parseDuration("00:00:31");
    private final static long trackLength1153 = parseDuration("00:00:29");
    private final static long trackLength1154 = parseDuration("00:01:05");
    /**
     * 1155 reads 61 seconds. It is the third "00:01:01" literal, after 1075 and 1109.
     */
    private final static long trackLength1155 = parseDuration("00:01:01");
    private final static long trackLength1156 = parseDuration("00:00:27");
    private final static long trackLength1157 = parseDuration("00:00:27");
    private final static long trackLength1158 = parseDuration("00:00:30");
    private final static long trackLength1159 = parseDuration("00:00:28");
    private final static long trackLength1160 = parseDuration("00:00:17");
    private final static long trackLength1161 = parseDuration("00:00:25");
    private final static long trackLength1162 = parseDuration("00:00:25");
    private final static long trackLength1163 = parseDuration("00:00:22");
    private final static long trackLength1164 = parseDuration("00:01:21");
    /**
     * 1165 reads 59 seconds, the same as 1001. That is one second short of a minute, so its
     * minutes part stays 0.
     */
    private final static long trackLength1165 = parseDuration("00:00:59");
    private final static long trackLength1166 = parseDuration("00:00:33");
    private final static long trackLength1167 = parseDuration("00:00:31");
    private final static long trackLength1168 = parseDuration("00:00:32");
    private final static long trackLength1169 = parseDuration("00:00:23");
    private final static long trackLength1170 = parseDuration("00:00:33");
    private final static long trackLength1171 = parseDuration("00:00:40");
    private final static long trackLength1172 = parseDuration("00:00:21");
    private final static long trackLength1173 = parseDuration("00:00:31");
    private final static long trackLength1174 = parseDuration("00:00:34");
    private final static long trackLength1175 = parseDuration("00:00:28");
    private final static long trackLength1176 = parseDuration("00:00:45");
    private final static long trackLength1177 = parseDuration("00:00:19");
    private final static long trackLength1178 = parseDuration("00:00:13");
    private final static long trackLength1179 = parseDuration("00:00:30");
    private final static long trackLength1180 = parseDuration("00:00:26");
    private final static long trackLength1181 = parseDuration("00:00:31");
    private final static long trackLength1182 = parseDuration("00:00:23");
    private final static long trackLength1183 = parseDuration("00:00:30");
    private final static long trackLength1184 = parseDuration("00:00:17");
    private final static long trackLength1185 = parseDuration("00:00:20");
    private final static long trackLength1186 = parseDuration("00:00:48");
    private final static long trackLength1187 = parseDuration("00:00:50");
    /**
     * 1188 reads 1*60 + 3 = 63.
     */
    private final static long trackLength1188 = parseDuration("00:01:03");
    private final static long trackLength1189 = parseDuration("00:00:25");
    private final static long trackLength1190 = parseDuration("00:00:28");
    private final static long trackLength1191 = parseDuration("00:00:27");
    private final static long trackLength1192 = parseDuration("00:00:29");
    private final static long trackLength1193 = parseDuration("00:00:23");
    private final static long trackLength1194 = parseDuration("00:00:27");
    private final static long trackLength1195 = parseDuration("00:00:22");
    private final static long trackLength1196 = parseDuration("00:00:35");
    private final static long trackLength1197 = parseDuration("00:00:21");
    private final static long trackLength1198 = parseDuration("00:00:21");
    private final static long trackLength1199 = parseDuration("00:00:35");
    private final static long trackLength1200 = parseDuration("00:00:52");
    private final static long trackLength1201 = parseDuration("00:00:22");
    private final static long trackLength1202 = parseDuration("00:00:14");
    /**
     * 1*60 + 53 = 113 seconds.
     */
    private final static long trackLength1203 = parseDuration("00:01:53");
    private final static long trackLength1204 = parseDuration("00:00:58");
    private final static long trackLength1205 = parseDuration("00:00:22");
    /**
     * 1206 reads 1*60 + 15 = 75.
     */
    private final static long trackLength1206 = parseDuration("00:01:15");
    private final static long trackLength1207 = parseDuration("00:00:20");
    private final static long trackLength1208 = parseDuration("00:00:46");
    private final static long trackLength1209 = parseDuration("00:00:24");
    private final static long trackLength1210 = parseDuration("00:00:42");
    private final static long trackLength1211 = parseDuration("00:00:22");
    private final static long trackLength1212 = parseDuration("00:00:27");
    private final static long trackLength1213 = parseDuration("00:00:20");
    private final static long trackLength1214 = parseDuration("00:00:17");
    private final static long trackLength1215 = parseDuration("00:00:24");
    private final static long trackLength1216 = parseDuration("00:00:49");
    private final static long trackLength1217 = parseDuration("00:00:11");
    private final static long trackLength1218 = parseDuration("00:00:37");
    private final static long trackLength1219 = parseDuration("00:00:26");
    private final static long trackLength1220 = parseDuration("00:00:20");
    private final static long trackLength1221 = parseDuration("00:00:35");
    /**
     * 1222 reads 1*60 + 19 = 79. It is the last field with a nonzero minutes part: every field
     * from 1223 to 1326 is under a minute.
     */
    private final static long trackLength1222 = parseDuration("00:01:19");
    private final static long trackLength1223 = parseDuration("00:00:17");
    private final static long trackLength1224 = parseDuration("00:00:14");
    private final static long trackLength1225 = parseDuration("00:00:36");
    private final static long trackLength1226 = parseDuration("00:00:28");
    private final static long trackLength1227 = parseDuration("00:00:38");
    private final static long trackLength1228 = parseDuration("00:00:18");
    private final static long trackLength1229 = parseDuration("00:00:22");
    private final static long trackLength1230 = parseDuration("00:00:23");
    private final static long trackLength1231 = parseDuration("00:00:29");
    private final static long trackLength1232 = parseDuration("00:00:46");
    private final static long trackLength1233 = parseDuration("00:00:51");
    private final static long trackLength1234 = parseDuration("00:00:33");
    private final static long trackLength1235 = parseDuration("00:00:26");
    private final static long trackLength1236 = parseDuration("00:00:33");
    private final static long trackLength1237 = parseDuration("00:00:26");
    private final static long trackLength1238 = parseDuration("00:00:42");
    private final static long trackLength1239 = parseDuration("00:00:42");
    private final static long trackLength1240 = parseDuration("00:00:20");
    private final static long trackLength1241 = parseDuration("00:00:34");
    private final static long trackLength1242 = parseDuration("00:00:36");
    private final static long trackLength1243 = parseDuration("00:00:13");
    private final static long trackLength1244 = parseDuration("00:00:39");
    /**
     * 1245 reads 9 seconds.
     */
    private final static long trackLength1245 = parseDuration("00:00:09");
    private final static long trackLength1246 = parseDuration("00:00:31");
    private final static long trackLength1247 = parseDuration("00:00:20");
    private final static long trackLength1248 = parseDuration("00:00:29");
    private final static long trackLength1249 = parseDuration("00:00:27");
    private final static long trackLength1250 = parseDuration("00:00:22");
    private final static long trackLength1251 = parseDuration("00:00:25");
    private final static long trackLength1252 = parseDuration("00:00:22");
    private final static long trackLength1253 = parseDuration("00:00:16");
    private final static long trackLength1254 = parseDuration("00:00:26");
    private final static long trackLength1255 = parseDuration("00:00:20");
    private final static long trackLength1256 = parseDuration("00:00:22");
    private final static long trackLength1257 = parseDuration("00:00:31");
    private final static long trackLength1258 = parseDuration("00:00:17");
    private final static long trackLength1259 = parseDuration("00:00:36");
    private final static long trackLength1260 = parseDuration("00:00:33");
    /**
     * 1261 to 1264 all hold 28 and all use ARTIST_ID_5 in registerTracks. They are still four
     * separate fields, so each entry's length can change without affecting the others.
     */
    private final static long trackLength1261 = parseDuration("00:00:28");
    private final static long trackLength1262 = parseDuration("00:00:28");
    private final static long trackLength1263 = parseDuration("00:00:28");
    private final static long trackLength1264 = parseDuration("00:00:28");
    private final static long trackLength1265 = parseDuration("00:00:26");
    private final static long trackLength1266 = parseDuration("00:00:18");
    private final static long trackLength1267 = parseDuration("00:00:16");
    private final static long trackLength1268 = parseDuration("00:00:26");
    private final static long trackLength1269 = parseDuration("00:00:31");
    private final static long trackLength1270 = parseDuration("00:00:21");
    private final static long trackLength1271 = parseDuration("00:00:25");
    private final static long trackLength1272 = parseDuration("00:00:20");
    private final static long trackLength1273 = parseDuration("00:00:36");
    private final static long trackLength1274 = parseDuration("00:00:37");
    private final static long trackLength1275 = parseDuration("00:00:41");
    private final static long trackLength1276 = parseDuration("00:00:29");
    private final static long trackLength1277 = parseDuration("00:00:12");
    private final static long trackLength1278 = parseDuration("00:00:33");
    private final static long trackLength1279 = parseDuration("00:00:28");
    private final static long trackLength1280 = parseDuration("00:00:33");
    private final static long trackLength1281 = parseDuration("00:00:29");
    private final static long trackLength1282 = parseDuration("00:00:27");
    private final static long trackLength1283 = parseDuration("00:00:33");
    private final static long trackLength1284 = parseDuration("00:00:19");
    private final static long trackLength1285 = parseDuration("00:00:21");
    private final static long trackLength1286 = parseDuration("00:00:21");
    private final static long trackLength1287 = parseDuration("00:00:21");
    private final static long trackLength1288 = parseDuration("00:00:30");
    private final static long trackLength1289 = parseDuration("00:00:27");
    private final static long trackLength1290 = parseDuration("00:00:20");
    private final static long trackLength1291 = parseDuration("00:00:46");
    private final static long trackLength1292 = parseDuration("00:00:26");
    private final static long trackLength1293 = parseDuration("00:00:12");
    private final static long trackLength1294 = parseDuration("00:00:16");
    private final static long trackLength1295 = parseDuration("00:00:20");
    private final static long trackLength1296 = parseDuration("00:00:25");
    private final static long trackLength1297 = parseDuration("00:00:16");
    private final static long trackLength1298 = parseDuration("00:00:31");
    private final static long trackLength1299 = parseDuration("00:00:16");
    private final static long trackLength1300 = parseDuration("00:00:21");
    private final static long trackLength1301 = parseDuration("00:00:30");
    private final static long trackLength1302 = parseDuration("00:00:26");
    private final static long trackLength1303 = parseDuration("00:00:25");
    private final static long trackLength1304 = parseDuration("00:00:17");
    private final static long trackLength1305 = parseDuration("00:00:28");
    private final static long trackLength1306 = parseDuration("00:00:25");
    private final static long trackLength1307 = parseDuration("00:00:24");
    private final static long trackLength1308 = parseDuration("00:00:24");
    private final static long trackLength1309 = parseDuration("00:00:17");
    private final static long trackLength1310 = parseDuration("00:00:18");
    private final static long trackLength1311 = parseDuration("00:00:20");
    private final static long trackLength1312 = parseDuration("00:00:23");
    private final static long trackLength1313 = parseDuration("00:00:32");
    private final static long trackLength1314 = parseDuration("00:00:28");
    private final static long trackLength1315 = parseDuration("00:00:24");
    private final static long trackLength1316 = parseDuration("00:00:18");
    private final static long trackLength1317 = parseDuration("00:00:13");
    private final static long trackLength1318 = parseDuration("00:00:20");
    private final static long trackLength1319 = parseDuration("00:00:16");
    private final static long trackLength1320 = parseDuration("00:00:25");
    /**
     * 1321 reads 10 seconds.
     */
    private final static long trackLength1321 = parseDuration("00:00:10");
    private final static long trackLength1322 = parseDuration("00:00:23");
    private final static long trackLength1323 = parseDuration("00:00:21");
    private final static long trackLength1324 = parseDuration("00:00:17");
    private final static long trackLength1325 = parseDuration("00:00:14");
    /**
     * This is the last field. A new ringtone needs a trackLength1327 field added here as well as
     * its insert. Passing another entry's field instead would compile and silently give the new
     * ringtone that entry's length.
     */
    private final static long trackLength1326 = parseDuration("00:00:25");



    /**
     * Resolves nine artist ids, then inserts 326 entries one call at a time in source order. The
     * method keeps no flag of its own, so every call repeats all lookups and inserts; whether a
     * second run adds duplicate rows depends on RingtoneDatabase. An exception from any insert
     * ends the method at that point: the entries before it have been handed over, and those after
     * it have not. It reads the trackLength fields, which class initialization has already filled.
     */
    public static void registerTracks() {
        // Each artist id is looked up once here and reused by every insert below, so these lookups
        // must stay ahead of the first insertRingtone. Each suffix is the artist number less 100.
        final int ARTIST_ID_1 = RingtoneDatabase.findArtistId(101);
        // These are locals, so the ids live only for this call. Nothing else in the class stores
        // them, and the next call looks every one of them up again.
        final int ARTIST_ID_2 = RingtoneDatabase.findArtistId(102);
        final int ARTIST_ID_3 = RingtoneDatabase.findArtistId(103);
        final int ARTIST_ID_4 = RingtoneDatabase.findArtistId(104);
        final int ARTIST_ID_5 = RingtoneDatabase.findArtistId(105);
        final int ARTIST_ID_6 = RingtoneDatabase.findArtistId(106);
        final int ARTIST_ID_7 = RingtoneDatabase.findArtistId(107);
        final int ARTIST_ID_8 = RingtoneDatabase.findArtistId(108);
        // All nine lookups finish before the first insert. An exception from any of them, even for
        // an artist whose variable serves few entries, ends the method before a single
        // RingtoneDetail is built.
        final int ARTIST_ID_9 = RingtoneDatabase.findArtistId(109);
        // Every entry keeps the same argument layout: the id twice, an artist variable from above,
        // the title, a float literal, the trackLength constant whose suffix equals the id, the
        // URL, then 0, 0, 1. Entries run in ascending id order from 1001 to 1326, and trackCount
        // must equal their number.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1001, 1001, ARTIST_ID_8, "Peer Mera Peer Mera", 1040.12f, trackLength1001, "https://data2.dawateislami.net/download/manqabat/ur/mp3/2012/5200.mp3", 0,0,1));
        // For 1002, the RingtoneDetail gets ARTIST_ID_4, the value found for artist 104, and
        // trackLength1002, which parseDuration set to 30 from "00:00:30". The float literal and
        // the trailing 0, 0, 1 are passed through and never read by this class.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1002, 1002, ARTIST_ID_4, "Tu Faizan e Raza Ilyas Qadri", 594.42f, trackLength1002, "https://data2.dawateislami.net/download/manqabat/ur/mp3/2012/5201.mp3", 0,0,1));
        // 1003 and 1004 share a title stem with the suffixes "- 1" and "- 2". The same stem
        // returns at 1026 with "- 3", at 1041 with "- 4" and at 1208 with a language suffix. Each
        // is a separate entry with its own id, artist variable, length and file, and nothing in
        // this class groups them.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1003, 1003, ARTIST_ID_5, "Allah Karam Aesa Karay Tujh Pay Jahan Mein - 1", 480.61f, trackLength1003, "https://data2.dawateislami.net/download/islam/ur/mp3/2012/5202.mp3 ", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1004, 1004, ARTIST_ID_5, "Allah Karam Aesa Karay Tujh Pay Jahan Mein - 2", 748.37f, trackLength1004, "https://data2.dawateislami.net/download/islam/ur/mp3/2012/5203.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1005, 1005, ARTIST_ID_8, "Dawateislami Ne Dunya Bhar Mein Dhoom Machaee Hai", 626.32f, trackLength1005, "https://data2.dawateislami.net/download/islam/ur/mp3/2012/5204.mp3", 0,0,1));
        // File numbers for 1001 to 1005 run from 5200 to 5204, so id + 4199 gives the number
        // there. At 1006 the number jumps to 5206, while 1006 + 4199 is 5205. Even in this short
        // run, a URL cannot be derived from the id.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1006, 1006, ARTIST_ID_5, "Labbaik", 367.07f, trackLength1006, "https://data2.dawateislami.net/download/islam/ur/mp3/2012/5206.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1007, 1007, ARTIST_ID_8, "Takbeer e Tashreek - 1", 416.08f, trackLength1007, "https://data2.dawateislami.net/download/islam/ur/mp3/2012/5207.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1008, 1008, ARTIST_ID_5, "Maula Ali Ka Faizan Hai", 674.86f, trackLength1008, "https://data2.dawateislami.net/download/manqabat/ur/mp3/2012/5208.mp3", 0,0,1));
        // From 1009 on, file numbers move far from the ids and even run backwards: 1009 points at
        // 7859 and 1010 at 7858.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1009, 1009, ARTIST_ID_7, "Kehty Rehty Hain Dua K Wasity", 198.85f, trackLength1009, "https://data2.dawateislami.net/download/islam/ur/mp3/2012/7859.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1010, 1010, ARTIST_ID_8, "Qasida Burda", 170.41f, trackLength1010, "https://data2.dawateislami.net/download/islam/ur/mp3/2012/7858.mp3", 0,0,1));
        // First entry using ARTIST_ID_3. ARTIST_ID_4 and ARTIST_ID_7 first appear at 1002 and
        // 1009.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1011, 1011, ARTIST_ID_3, "Aamad e Mustafa Marhaba Marhaba", 194.2f, trackLength1011, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/9223.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1012, 1012, ARTIST_ID_5, "Aqa ki Aamad Hai Marhaba Marhaba", 220.83f, trackLength1012, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/9224.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1013, 1013, ARTIST_ID_8, "Sarkar Ata Ishq e Owais Qarni Ho", 211.48f, trackLength1013, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/9518.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1014, 1014, ARTIST_ID_8, "Sunneyoun K Dil Mein Hai Izzat Waqar-ud-Din ki", 284.67f, trackLength1014, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/9517.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1015, 1015, ARTIST_ID_7, "Namay Sy Raza K Ab Mit Jao Buray Kamo", 327.51f, trackLength1015, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/9516.mp3", 0,0,1));
        // 1016 reads 81 seconds from trackLength1016. The float literal beside it is a separate
        // argument and is not computed from that length anywhere in this class.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1016, 1016, ARTIST_ID_5, "Sardar e Auliya Hain Meray Ghaus Pia Jilani", 590.78f, trackLength1016, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/9737.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1017, 1017, ARTIST_ID_5, "Meray Siddiq e Akbar Hain", 252.27f, trackLength1017, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/11320.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1018, 1018, ARTIST_ID_3, "Uthado Parda Dikhado Jalwa", 259.3f, trackLength1018, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/12063.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1019, 1019, ARTIST_ID_3, "Mujh ko Taiba Bula Li jeay", 288.54f, trackLength1019, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/12064.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1020, 1020, ARTIST_ID_5, "Aap Ki Nisbat Ay Nana e Hussain", 230.83f, trackLength1020, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/12066.mp3 ", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1021, 1021, ARTIST_ID_5, "Ab Madinay Mein Bula kr Door kr", 296.5f, trackLength1021, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/12067.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1022, 1022, ARTIST_ID_5, "Karbala K Jan Nisaroun Ko Salam", 340.69f, trackLength1022, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/13716.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1023, 1023, ARTIST_ID_5, "Deen Pay Qurban Ho Gaay Karbala Walay", 286.2f, trackLength1023, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/13717.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1024, 1024, ARTIST_ID_5, "Ya Ganj e Shakar Ho Nazar e Karam", 341.15f, trackLength1024, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/13722.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1025, 1025, ARTIST_ID_7, "Mufti e Dawateislami Tera Kehna Kia Hai", 228.65f, trackLength1025, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/13723.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1026, 1026, ARTIST_ID_8, "Allah Karam Aesa Karay Tujh Pay Jahan Mein - 3", 401.88f, trackLength1026, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/13726.mp3", 0,0,1));
        // 1027 and 1030 share a title stem with "- 1" and "- 2", but they pass different artist
        // variables, ARTIST_ID_7 and ARTIST_ID_8. A shared stem does not imply a shared artist.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1027, 1027, ARTIST_ID_7, "Ounth Ban Gaya Hota Aur Eid-e-Qurban Mein - 1", 256.48f, trackLength1027, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/12992.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1028, 1028, ARTIST_ID_7, "Takbeer e Tashreek - 2", 287.25f, trackLength1028, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/12999.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1029, 1029, ARTIST_ID_7, "Hr Ik Ki Arzoo Hai Pehlay Mujh Ko Zabha Frmaain", 248.98f, trackLength1029, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/13002.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1030, 1030, ARTIST_ID_8, "Ounth Ban Gaya Hota Aur Eid-e-Qurban Mein - 2", 217.3f, trackLength1030, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/13004.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1031, 1031, ARTIST_ID_4, "Mera Peer Mera Peer", 194.69f, trackLength1031, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/12729.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1032, 1032, ARTIST_ID_4, "Meray Sohnay Murshid Da Sabz Imama Hai", 316.33f, trackLength1032, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/12728.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1033, 1033, ARTIST_ID_7, "Allah Walay Hain Jo Allah Sy Mila daitay Hain", 304.03f, trackLength1033, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/13864.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1034, 1034, ARTIST_ID_5, "Mangta Houn Main Tumhara Abdullah Shah Ghazi", 221.68f, trackLength1034, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/13865.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1035, 1035, ARTIST_ID_7, "Sahabiyaat Pr Lakhoo Salam", 104.22f, trackLength1035, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/13915.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1036, 1036, ARTIST_ID_5, "Sahaba Sahaba Hamaray Sahaba", 251.73f, trackLength1036, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/13985.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1037, 1037, ARTIST_ID_5, "Meray Farooq e Azam Hain", 274.38f, trackLength1037, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/13986.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1038, 1038, ARTIST_ID_8, "Khulay Aankh Sallay Alaa Kehtay Kehtay", 233.12f, trackLength1038, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/14446.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1039, 1039, ARTIST_ID_7, "Nigah e Wali Mein Wo Taseer Tekhi", 278.14f, trackLength1039, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/14678.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1040, 1040, ARTIST_ID_7, "Gunah Garoon Ka Saiban Hain Ye Auliya Allah", 279.37f, trackLength1040, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/14743.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1041, 1041, ARTIST_ID_7, "Allah Karam Aesa Karay Tujh Pay Jahan Mein - 4", 298.5f, trackLength1041, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/14744.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1042, 1042, ARTIST_ID_5, "Ay Imam Ahmad Raza", 333.39f, trackLength1042, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/14771.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1043, 1043, ARTIST_ID_7, "Ham Ko Ay Attar Sunni Aalimoun Sy Piyar Hai", 292.07f, trackLength1043, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/14804.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1044, 1044, ARTIST_ID_7, "Khuda K Auliya Ka Kafan Mela Nahi Hota", 284.25f, trackLength1044, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/14934.mp3", 0,0,1));
        // 1045 to 1047 carry the part suffixes "- 3", "- 2" and "- 1" in that order, so insertion
        // order follows the id, not the part number. Sorting these three by title gives 1047,
        // 1046, 1045, the reverse of this list.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1045, 1045, ARTIST_ID_8, "Promo - 26vi Shareef - 3", 266.88f, trackLength1045, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/12738.mp3", 0,0,1));
        // First entry using ARTIST_ID_2. Its 377 seconds and 1047's 897 are the two longest
        // lengths in the catalog.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1046, 1046, ARTIST_ID_2, "Promo - 26vi Shareef - 2", 2273.46f, trackLength1046, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/12733.mp3", 0,0,1));
        // This entry reads trackLength1047, 897 seconds. When editing an entry, keep its id, its
        // trackLength suffix and the numeric part of the field name in step.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1047, 1047, ARTIST_ID_2, "Promo - 26vi Shareef - 1", 14078.29f, trackLength1047, "https://data2.dawateislami.net/download/islam/ur/mp3/2013/12737.mp3", 0,0,1));
        // 1048 reads 90 seconds from trackLength1048.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1048, 1048, ARTIST_ID_5, "Meray Aaqa ka Tarana", 645.91f, trackLength1048, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/15530.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1049, 1049, ARTIST_ID_5, "Ye Kis Shahanshah e Wala Ki Aamad Aamad Hai", 285.65f, trackLength1049, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/15531.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1050, 1050, ARTIST_ID_7, "Ay Arab K Tajdar .... Marhaba", 637.45f, trackLength1050, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/15526.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1051, 1051, ARTIST_ID_3, "Marhaba Ya Mustafa", 607.48f, trackLength1051, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/15528.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1052, 1052, ARTIST_ID_5, "Marhaba Marhaba Ya Mustafa", 295.55f, trackLength1052, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/15529.mp3", 0,0,1));
        // 1053 uses ARTIST_ID_2 again and reads 60 seconds. 1076 below has the same artist
        // variable and the same 60, from an identical "00:01:00" literal.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1053, 1053, ARTIST_ID_2, "Nigran e Shura Kay Birmingham (UK) Mein Naray", 468.08f, trackLength1053, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/15633.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1054, 1054, ARTIST_ID_5, "Tum ko Lakhoo Mubarak Amina", 260.33f, trackLength1054, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/15742.mp3", 0,0,1));
        // 1055's 333 seconds is the third-longest length, after 1047 and 1046.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1055, 1055, ARTIST_ID_5, "Azan e Maghrib", 2069.8f, trackLength1055, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/16214.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1056, 1056, ARTIST_ID_8, "Qabr Mein Lehraay Gay Ta Hashr Chashmay Noor K", 411.36f, trackLength1056, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/20296.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1057, 1057, ARTIST_ID_7, "Sunnat Ki Bahar Aaee Faizan e Madina Mein", 433.73f, trackLength1057, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/20284.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1058, 1058, ARTIST_ID_7, "Dawateislami Ki Qayyoom Saray Jahan Mein Mach Jaay Doom", 468.94f, trackLength1058, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/20285.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1059, 1059, ARTIST_ID_5, "Siddiq e Akbar Tere Azmat Ko Salam - 1", 397.03f, trackLength1059, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/20291.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1060, 1060, ARTIST_ID_5, "Siddiq e Akbar Tere Azmat Ko Salam - 2", 437.71f, trackLength1060, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/20292.mp3", 0,0,1));
        // 1061, 1063 and 1064 share a title stem, with 1062, under a different artist variable,
        // between them. Their file numbers 17777, 17778 and 17779 rise by one, while 1062 points
        // at 20295.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1061, 1061, ARTIST_ID_5, "Ramadan - Ashra e Jahannam Se Azadi", 318.48f, trackLength1061, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/17777.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1062, 1062, ARTIST_ID_7, "Waqt e Dua Hai", 337.46f, trackLength1062, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/20295.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1063, 1063, ARTIST_ID_5, "Ramadan - Ashra e Maghfirat", 314.95f, trackLength1063, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/17778.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1064, 1064, ARTIST_ID_5, "Ramadan - Ashra e Rahmat", 316.78f, trackLength1064, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/17779.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1065, 1065, ARTIST_ID_8, "Sahabiyah K Aala Ausaf", 289.36f, trackLength1065, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/17781.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1066, 1066, ARTIST_ID_7, "Ata Ho Dawateislami Ko Qabool e Aam", 421.86f, trackLength1066, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/19003.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1067, 1067, ARTIST_ID_7, "Wah kia baat Auliya ki hai", 254.56f, trackLength1067, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/19080.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1068, 1068, ARTIST_ID_5, "Imam-e-Azam Abu Hanifa", 207.98f, trackLength1068, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/19138.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1069, 1069, ARTIST_ID_7, "Khuda ka Khas Ik Inaam Hain Ye Auliya Allah", 349.3f, trackLength1069, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/19620.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1070, 1070, ARTIST_ID_7, "Allah Ka Ehsan Hai Ye Piyara Pakistan", 217.94f, trackLength1070, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/20548.mp3 ", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1071, 1071, ARTIST_ID_7, "Pakistan Tu Salamat Rahay", 167.04f, trackLength1071, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/20550.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1072, 1072, ARTIST_ID_7, "Pakistan Ka Matlab Kia", 360.71f, trackLength1072, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/20498.mp3", 0,0,1));
        // First entry using ARTIST_ID_9.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1073, 1073, ARTIST_ID_9, "Madani Channel K Liyea Jo Saath Day Attar Ka", 220.49f, trackLength1073, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/22639.mp3", 0,0,1));
        // 1074 to 1076 take files from a different folder with the three-digit names 008, 009 and
        // 011. No entry in this list refers to 010.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1074, 1074, ARTIST_ID_8, "Faiz e Raza Jari Rahay Ga", 1013.91f, trackLength1074, "https://data2.dawateislami.net/download/islamictones/008.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1075, 1075, ARTIST_ID_5, "Multan Chalo Multan Chalo", 955.13f, trackLength1075, "https://data2.dawateislami.net/download/islamictones/009.mp3", 0,0,1));
        // 1076 uses ARTIST_ID_2, as 1046, 1047 and 1053 do.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1076, 1076, ARTIST_ID_2, "Ghebat K Khilaf Jang Jari Rahay Gi", 940.03f, trackLength1076, "https://data2.dawateislami.net/download/islamictones/011.mp3", 0,0,1));
        // 1077 returns to the numbered folder used before 1074, with file 20043.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1077, 1077, ARTIST_ID_5, "Bad e Ramadan Eid Hoti Hai", 188.23f, trackLength1077, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/20043.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1078, 1078, ARTIST_ID_5, "Faizan e Sayyida Fatima", 297.51f, trackLength1078, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/19884.mp3", 0,0,1));
        // First entry using ARTIST_ID_1.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1079, 1079, ARTIST_ID_1, "Meray Ghaus Ka Jhanda", 238.89f, trackLength1079, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/16707.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1080, 1080, ARTIST_ID_5, "Muaf Fazl e Karam Say Ho", 234.75f, trackLength1080, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/19427.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1081, 1081, ARTIST_ID_5, "Aamad e Ramadan Hai", 273.08f, trackLength1081, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/19702.mp3", 0,0,1));
        // First Dropbox link. The "?dl=1" query asks Dropbox for the file itself rather than its
        // preview page, so new Dropbox links need the same suffix.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1082, 1082, ARTIST_ID_9, "Akhri Umar Hai Kia Ronaq e Dunya", 1012.18f, trackLength1082, "https://www.dropbox.com/s/2iogq2bls9d1gdf/1082.mp3?dl=1", 0,0,1));
        // Each Dropbox link has its own path segment before the file name. So even where the file
        // is named after the id, as 1083.mp3 is here, the rest of the URL has to be copied as
        // written. From 1082 through 1126, only the file name follows the id.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1083, 1083, ARTIST_ID_7, "Al Madad Ya Ghaus e Azam", 1085.2f, trackLength1083, "https://www.dropbox.com/s/ju3o9y43nb1h3cg/1083.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1084, 1084, ARTIST_ID_3, "Allah Allah ho", 514.93f, trackLength1084, "https://www.dropbox.com/s/46u4halzcchlfhd/1084.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1085, 1085, ARTIST_ID_8, "Allah Ho Allah Ho", 761.94f, trackLength1085, "https://www.dropbox.com/s/pkor5pv7eg743he/1085.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1086, 1086, ARTIST_ID_4, "Attar ki Ba Daulat", 679.9f, trackLength1086, "https://www.dropbox.com/s/txavuugq05lco01/1086.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1087, 1087, ARTIST_ID_8, "Ay Bayaban e Arab Teri Baharon Ko Salaam", 609.49f, trackLength1087, "https://www.dropbox.com/s/ai7taa7ax0fva1b/1087.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1088, 1088, ARTIST_ID_8, "Bag e Alam Mein Bad e Bahari Chali", 831.73f, trackLength1088, "https://www.dropbox.com/s/gf3z7d5zqvwdasy/1088.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1089, 1089, ARTIST_ID_3, "Bismillah Sharif", 88.81f, trackLength1089, "https://www.dropbox.com/s/vx83kku17m3s6fi/1089.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1090, 1090, ARTIST_ID_5, "Faizan e Ramadan", 1650.13f, trackLength1090, "https://www.dropbox.com/s/12fffxaqx867du5/1090.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1091, 1091, ARTIST_ID_5, "Faizan e Usman e Ghani", 644.17f, trackLength1091, "https://www.dropbox.com/s/tc63v4i0dnluy60/1091.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1092, 1092, ARTIST_ID_8, "Hain Suf Ara Sub Hoor o Malak", 1125.44f, trackLength1092, "https://www.dropbox.com/s/h6xhymmksd25jpf/1092.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1093, 1093, ARTIST_ID_7, "Ilm Ka Shauk Jo Rakhtay Hain", 400.53f, trackLength1093, "https://www.dropbox.com/s/gwedgo9f99wdadq/1093.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1094, 1094, ARTIST_ID_5, "Imam e Jafar e Sadiq", 703.16f, trackLength1094, "https://www.dropbox.com/s/ew6mzkmsoy3negc/1094.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1095, 1095, ARTIST_ID_7, "Issi Mahool Nay Adna Ko Ala Kr Dia", 802.3f, trackLength1095, "https://www.dropbox.com/s/c7ivegoifz8hdv6/1095.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1096, 1096, ARTIST_ID_9, "Khakay Madina Hoti", 1080.13f, trackLength1096, "https://www.dropbox.com/s/jiot43khp3nqs93/1096.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1097, 1097, ARTIST_ID_7, "Kia Baat Hai Dekho Ilm e Deen Ki", 845.64f, trackLength1097, "https://www.dropbox.com/s/s5c7kkpgm2ui454/1097.mp3?dl=1", 0,0,1));
        // ARTIST_ID_1 appears here for the second time, after 1079. This entry reads the 9-second
        // trackLength1098.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1098, 1098, ARTIST_ID_1, "Madani Maqsad", 231.44f, trackLength1098, "https://www.dropbox.com/s/24kewylomeprojr/1098.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1099, 1099, ARTIST_ID_8, "Maslak Ka Tu Imam Hai Ilyas Qadri", 1741.54f, trackLength1099, "https://www.dropbox.com/s/t0eu5ploxee9c96/1099.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1100, 1100, ARTIST_ID_5, "Meray Meethay Madinay Ki Kya Baat Hai", 282.98f, trackLength1100, "https://www.dropbox.com/s/h2lzrlpnrjok97t/1100.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1101, 1101, ARTIST_ID_8, "Murshidi Attar Pr Noor Ki Barsat Ho", 600.19f, trackLength1101, "https://www.dropbox.com/s/pop9m5lq9tzg6i2/1101.mp3?dl=1", 0,0,1));
        // 1102 reads 94 seconds. Titles are free text: English titles such as this one sit beside
        // transliterated ones, and nothing in this class parses or checks them.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1102, 1102, ARTIST_ID_7, "O My Beloved Prophet of Mercy", 2204.82f, trackLength1102, "https://www.dropbox.com/s/8lr21cocd3i8szt/1102.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1103, 1103, ARTIST_ID_8, "Qismat Meri Chamka e a Chamka e a Aaqa", 799.35f, trackLength1103, "https://www.dropbox.com/s/82ekm5prbktvvms/1103.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1104, 1104, ARTIST_ID_8, "Read Darood Sharif", 236.45f, trackLength1104, "https://www.dropbox.com/s/ndb6guvvgvni6c9/1104.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1105, 1105, ARTIST_ID_3, "Sada Geet Gata Rahoun Main Nabi Kay", 405.67f, trackLength1105, "https://www.dropbox.com/s/6qtsx22r3yf682m/1105.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1106, 1106, ARTIST_ID_1, "Salat o Salaam", 387.58f, trackLength1106, "https://www.dropbox.com/s/6mvikdywbm9fkr5/1106.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1107, 1107, ARTIST_ID_7, "Sunnaton Ki Baharain Ata Ya Habib e Khuda Ki Jeay", 518.28f, trackLength1107, "https://www.dropbox.com/s/8uan41ph5fw93z9/1107.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1108, 1108, ARTIST_ID_8, "Syedi Attara Attara", 1289.08f, trackLength1108, "https://www.dropbox.com/s/ezdt64prxf6jjgd/1108.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1109, 1109, ARTIST_ID_8, "Tanam Farsooda Jaan Para", 1436.62f, trackLength1109, "https://www.dropbox.com/s/249nkzcyxrmkupv/1109.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1110, 1110, ARTIST_ID_5, "Teray Chahnay Walo Ki Khair", 1626.25f, trackLength1110, "https://www.dropbox.com/s/t4bzq1mdsjatuxd/1110.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1111, 1111, ARTIST_ID_8, "Teri Ik Nigah ki Baat hai", 1059.48f, trackLength1111, "https://www.dropbox.com/s/5fde3va090wip6z/1111.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1112, 1112, ARTIST_ID_7, "The Blessings of Sahaba and Ahl ul Bait", 649.28f, trackLength1112, "https://www.dropbox.com/s/ps1ah63spqmha3b/1112.mp3?dl=1", 0,0,1));
        // 1113 carries 518.28f, the same float literal as 1107, and 1115 and 1144 both carry
        // 749.69f. That argument therefore cannot tell entries apart. The id is the value that
        // never repeats in this list.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1113, 1113, ARTIST_ID_9, "Tum Par Lakhon Salaam Aaqa", 518.28f, trackLength1113, "https://www.dropbox.com/s/ly981cvf354ra37/1113.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1114, 1114, ARTIST_ID_3, "Wah Kiya Baat Hai Madinay Ki", 984.18f, trackLength1114, "https://www.dropbox.com/s/qpg1u4wykwrbgv5/1114.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1115, 1115, ARTIST_ID_9, "Ya Rab e Muhammad Meri Taqdeer Jaga", 749.69f, trackLength1115, "https://www.dropbox.com/s/1l4bnraik6ej6a0/1115.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1116, 1116, ARTIST_ID_3, "Ya Rasoolallahi Salamun Alaeek", 894.03f, trackLength1116, "https://www.dropbox.com/s/lb5wmrw0j0myrsm/1116.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1117, 1117, ARTIST_ID_8, "Saba Wo Chalay K Bagh Phalay Wo Phool Khilay", 704.34f, trackLength1117, "https://www.dropbox.com/s/s6kzh1kr762hqii/1117.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1118, 1118, ARTIST_ID_7, "Amal Ka Ho Jazba Ata Ya Elahi", 329.42f, trackLength1118, "https://www.dropbox.com/s/l8hs8l0986kqutl/1118.mp3?dl=1", 0,0,1));
        // 1119 and 1125 share both ARTIST_ID_7 and 775.13f, yet they are separate entries with
        // different ids, titles, lengths and files.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1119, 1119, ARTIST_ID_7, "Dedar e Haq Dekhaay Gi", 775.13f, trackLength1119, "https://www.dropbox.com/s/ntnpevlkhq5i8ep/1119.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1120, 1120, ARTIST_ID_5, "Faizan e Dalaeelul Khairat", 1032.89f, trackLength1120, "https://www.dropbox.com/s/c6t4r5xasiuqunu/1120.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1121, 1121, ARTIST_ID_4, "Jaan Hai Ishaq e Mustafa", 845.54f, trackLength1121, "https://www.dropbox.com/s/cayqqsqu7f1zbrn/1121.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1122, 1122, ARTIST_ID_8, "Jaga Ji Laganay Ki Dunya Nahi Hy", 231.43f, trackLength1122, "https://www.dropbox.com/s/mhmkr0n3aszssd6/1122.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1123, 1123, ARTIST_ID_7, "Lets Learn Quran", 470.24f, trackLength1123, "https://www.dropbox.com/s/lsjx6vihu7x7itl/1123.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1124, 1124, ARTIST_ID_7, "Main Muballigh Bano Sunnatoun Ka", 446.97f, trackLength1124, "https://www.dropbox.com/s/ofpenbzapcli17c/1124.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1125, 1125, ARTIST_ID_7, "Mera Har Amal Bus Teray Wastay Ho", 775.13f, trackLength1125, "https://www.dropbox.com/s/553ftzmgvh2l6fc/1125.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1126, 1126, ARTIST_ID_8, "Meri Anay Wali Naslain Teray Ishq", 353.3f, trackLength1126, "https://www.dropbox.com/s/r5d77p2jk4j3pxc/1126.mp3?dl=1", 0,0,1));
        // From 1127 the hosts alternate: 1127 to 1131 use the non-Dropbox host, 1132 is on
        // Dropbox, 1133 to 1135 switch back, and 1136 to 1140 are on Dropbox again. The host of a
        // new entry cannot be inferred from its neighbours.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1127, 1127, ARTIST_ID_8, "Raza Raza Ay Meray Raza", 332.71f, trackLength1127, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/25014.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1128, 1128, ARTIST_ID_7, "Pakistan Ka Qaumi Tarana", 594.26f, trackLength1128, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/20551.mp3", 0,0,1));
        // 1129 to 1131 point at files 25294, 25293 and 25292, so file numbers fall by one while
        // the ids rise by one.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1129, 1129, ARTIST_ID_5, "Dildar Ki Amad Marhaba", 232.01f, trackLength1129, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/25294.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1130, 1130, ARTIST_ID_5, "Aaye Piyaray Mustafa", 281.63f, trackLength1130, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/25293.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1131, 1131, ARTIST_ID_5, "Duniya Ka Sab Say Bara Jashan Manain Gay Ham", 842.79f, trackLength1131, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/25292.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1132, 1132, ARTIST_ID_9, "Thandi Thandi Hawa Haram Ki Hai", 1290.83f, trackLength1132, "https://www.dropbox.com/s/lysi8spx2qo6vc2/1132.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1133, 1133, ARTIST_ID_8, "Amad-e-Sarkar Hai", 361.06f, trackLength1133, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/25290.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1134, 1134, ARTIST_ID_8, "Marhaba Sad Marhaba", 312.7f, trackLength1134, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/25289.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1135, 1135, ARTIST_ID_8, "Ahlaon Wa Sahlan Marhaba", 379.29f, trackLength1135, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/25288.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1136, 1136, ARTIST_ID_9, "Mera to sab kuch Aap par Qurabn Ya Rasool Allah", 1336.24f, trackLength1136, "https://www.dropbox.com/s/3tgut3a0tk9ix48/1136.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1137, 1137, ARTIST_ID_7, "Meray Amaal Ka Badla To Jahannam Hi Tha", 493.5f, trackLength1137, "https://www.dropbox.com/s/tk9jmgmslwkc5u3/1137.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1138, 1138, ARTIST_ID_5, "Mujh Ko ALLAH Say Muhabat Hai", 1829.05f, trackLength1138, "https://www.dropbox.com/s/d6kmfztwyt3move/1138.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1139, 1139, ARTIST_ID_8, "Suntay Hain Ke Mehshar Mein", 1640.51f, trackLength1139, "https://www.dropbox.com/s/hghx32v5hwjc8rj/1139.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1140, 1140, ARTIST_ID_7, "Teri Taraf Lau Lagi Rahay", 1056.15f, trackLength1140, "https://www.dropbox.com/s/9082z5ojnjzfndx/1140.mp3?dl=1", 0,0,1));
        // This is the only entry using ARTIST_ID_6.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1141, 1141, ARTIST_ID_6, "Duniya Bhar Mein Jaoon Ga", 225.12f, trackLength1141, "https://data2.dawateislami.net/download/islam/ur/mp3/2015/25603.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1142, 1142, ARTIST_ID_5, "Waah Kiya Martaba Ghaus Hai Bala Tera", 260.18f, trackLength1142, "https://data2.dawateislami.net/download/islam/ur/mp3/2015/26039.mp3", 0,0,1));
        // 1143 and 1144 are on Dropbox with file names 1143 and 1144, matching their ids, before
        // the offset numbering that begins at 1147.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1143, 1143, ARTIST_ID_7, "Bana Day Naik Mujhay", 634.47f, trackLength1143, "https://www.dropbox.com/s/jmlqb335rr36cb4/1143.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1144, 1144, ARTIST_ID_9, "Ay Khuda Meray Bapa ko Aabad Rakh", 749.69f, trackLength1144, "https://www.dropbox.com/s/bblodepqrlc3dwo/1144.mp3?dl=1", 0,0,1));
        // 1145's file sits in the same folder as those of 1001, 1002 and 1008, not in the folder
        // most other entries on this host use.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1145, 1145, ARTIST_ID_3, "Murshid da Dedar", 359.71f, trackLength1145, "https://data2.dawateislami.net/download/manqabat/ur/mp3/2013/14635.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1146, 1146, ARTIST_ID_7, "Aao Banaay Faizan e Madina", 241.32f, trackLength1146, "https://data2.dawateislami.net/download/islam/ur/mp3/2015/27512.mp3", 0,0,1));
        // From here the Dropbox file names stop matching the ringtone id: 1147 points at 1502.mp3
        // and 1183 at 1538.mp3. Names match the id again from 1291 onward. In this range a URL
        // cannot be built from the id.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1147, 1147, ARTIST_ID_9, "Qallat Heelati", 1241.95f, trackLength1147, "https://www.dropbox.com/s/yzo1bxmptfb1qwq/1502.mp3?dl=1", 0,0,1));
        // Between 1147 and 1290, a numeric Dropbox file name equals the id plus 355. For example,
        // 1148 + 355 = 1503 here, and 1290 + 355 = 1645 at the end of that range. Entries in this
        // range that use the other host or a titled file name leave their offset number unused.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1148, 1148, ARTIST_ID_8, "VCD-ad Ya Shah e Karbala", 3853.16f, trackLength1148, "https://www.dropbox.com/s/f6o21gl89w6h1t5/1503.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1149, 1149, ARTIST_ID_3, "Ya Ilahi Her Jaga Teri Ata", 1806.19f, trackLength1149, "https://www.dropbox.com/s/agv4v0xct0xcdhg/1504.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1150, 1150, ARTIST_ID_8, "Meray Attar Aajao", 822.52f, trackLength1150, "https://www.dropbox.com/s/4vsmvf48dgfeu20/1505.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1151, 1151, ARTIST_ID_7, "Attar is my Guide", 1476.42f, trackLength1151, "https://www.dropbox.com/s/xzh2ccotqozrw8e/1506.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1152, 1152, ARTIST_ID_7, "Mujh ko mili hy Izzat", 740.59f, trackLength1152, "https://www.dropbox.com/s/wudd13mi2vl09cc/1507.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1153, 1153, ARTIST_ID_7, "Rizq e Halal Day", 681.1f, trackLength1153, "https://www.dropbox.com/s/0116tzaqm0wq6or/1508.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1154, 1154, ARTIST_ID_5, "Us Mubarak Maa kay Sadqay", 1524.76f, trackLength1154, "https://www.dropbox.com/s/c1khb7vj2h90hy1/1509.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1155, 1155, ARTIST_ID_5, "Khawja Piya Khawja Piya", 1431.07f, trackLength1155, "https://www.dropbox.com/s/7ksnb64o1nhawyl/1510.mp3?dl=1", 0,0,1));
        // 1156 to 1159 leave Dropbox, so their offset numbers, 1156 + 355 = 1511 through 1159 +
        // 355 = 1514, appear in no URL. 1160 resumes at 1160 + 355 = 1515.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1156, 1156, ARTIST_ID_5, "Shah e Jood e Sakha Ghareeb Nawaz", 221.42f, trackLength1156, "https://data2.dawateislami.net/download/islam/ur/mp3/2015/28033.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1157, 1157, ARTIST_ID_8, "Ya Elahi Hajj Karo", 221.42f, trackLength1157, "https://data2.dawateislami.net/download/islam/ur/mp3/2015/28034.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1158, 1158, ARTIST_ID_7, "Ibadat Mein Riazat Mein", 236.58f, trackLength1158, "https://data2.dawateislami.net/download/islam/ur/mp3/2015/28141.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1159, 1159, ARTIST_ID_7, "Khawja Hind Wo Darbar Hy Ala Tera", 228.03f, trackLength1159, "https://data2.dawateislami.net/download/islam/ur/mp3/2015/28237.mp3", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1160, 1160, ARTIST_ID_5, "Nabi Hamaray Banay Hain Dulha", 140.61f, trackLength1160, "https://www.dropbox.com/s/2m5fwj0u8s1waya/1515.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1161, 1161, ARTIST_ID_5, "Laita Houn Is Leay To Main Naam e Muawiya", 195.31f, trackLength1161, "https://www.dropbox.com/s/mykk4yce2l19c72/1516.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1162, 1162, ARTIST_ID_3, "Tairay Qadmoun Main Jo Hain", 386.53f, trackLength1162, "https://www.dropbox.com/s/6mgtaw85ebx4468/1517.mp3?dl=1", 0,0,1));
        // 1163 is not on Dropbox, so 1518 is skipped: 1162 points at 1517 and 1164 at 1519.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1163, 1163, ARTIST_ID_8, "Khulay Aankh Sallay Alaa Kehtay Kehtay - 2015", 204.43f, trackLength1163, "https://data2.dawateislami.net/download/islam/ur/mp3/2015/28868.mp3", 0,0,1));
        // 1164 reads 81 seconds, from the same literal as 1016 and 1128.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1164, 1164, ARTIST_ID_9, "Ah Muqaddar Arsa Hua", 1899.99f, trackLength1164, "https://www.dropbox.com/s/hilm0tifrtz6cdj/1519.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1165, 1165, ARTIST_ID_9, "Hajj Ka Sharaf Ho Ata", 1383.87f, trackLength1165, "https://www.dropbox.com/s/yn3sjhj6qfsncjz/1520.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1166, 1166, ARTIST_ID_8, "Faizan e Islam - ID", 774.63f, trackLength1166, "https://www.dropbox.com/s/jxhzuy5mjyu7bre/1521.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1167, 1167, ARTIST_ID_4, "Shaha Attar Ka Piyara Hai Ye Mushtaq Attari", 485.85f, trackLength1167, "https://www.dropbox.com/s/xf2om0rd0915a7w/1522.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1168, 1168, ARTIST_ID_3, "Ya Nabi Hum Per Inayat Ki Jeay", 752.04f, trackLength1168, "https://www.dropbox.com/s/v5fqr9gujhfx46x/1523.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1169, 1169, ARTIST_ID_7, "Guzarain Kesay Zindagi Aao Ulama Sy Pooch Lain", 558.06f, trackLength1169, "https://www.dropbox.com/s/pztf7fn2j6akpi3/1524.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1170, 1170, ARTIST_ID_5, "Ya Ilahi Tu Madinay Mein Kabhi Ramadan Dikha", 794.39f, trackLength1170, "https://www.dropbox.com/s/q08hbaeyli17r03/1525.mp3?dl=1", 0,0,1));
        // Ids 1171 through 1182 use titled file names instead of numbers, so only the literal URL
        // identifies the file.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1171, 1171, ARTIST_ID_8, "Aalam Tera Parwana", 946.22f, trackLength1171, "https://www.dropbox.com/s/nahyagfxq07ggsn/Aalam_Tera_Parwana.mp3?dl=1", 0,0,1));
        // The titled names of 1171 to 1182 leave the offset numbers 1526 to 1537 unused: 1170
        // points at 1525 and 1183 at 1538.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1172, 1172, ARTIST_ID_8, "Agia Ramadan Hai", 496.23f, trackLength1172, "https://www.dropbox.com/s/7tfudl73b9dh8g2/Agia_Ramadan_Hai.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1173, 1173, ARTIST_ID_7, "Deeni ul Islam", 728.27f, trackLength1173, "https://www.dropbox.com/s/3ui9sc80upog5pp/Deeni_ul_Islam.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1174, 1174, ARTIST_ID_8, "Hidayat Kay Sitaray", 802.37f, trackLength1174, "https://www.dropbox.com/s/iygforsd14mc78c/Hidayat_Kay_Sitaray.mp3?dl=1", 0,0,1));
        // Here the file name and the title use different wording, so a titled file name cannot be
        // rebuilt from the title either.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1175, 1175, ARTIST_ID_7, "Ilm o Hikmat Ki Batain", 663.39f, trackLength1175, "https://www.dropbox.com/s/rtr2yscufu08cl8/Ilm_e_Hikmat_Kay_Madani_Phool.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1176, 1176, ARTIST_ID_8, "Khuda e Qahhar Hai", 1069.29f, trackLength1176, "https://www.dropbox.com/s/ygmw5wova0dcw9k/Khuda_e_Qahhar_Hai.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1177, 1177, ARTIST_ID_7, "Lakhon Qudsi Hain", 446.61f, trackLength1177, "https://www.dropbox.com/s/wfvwgvuojau6roo/Lakhon_Qudsi_Hain.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1178, 1178, ARTIST_ID_8, "Nadamat Kay Aansu", 327.85f, trackLength1178, "https://www.dropbox.com/s/fky6afz3zyjvrk4/Nadamat_Kay_Aansu.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1179, 1179, ARTIST_ID_7, "Ya Allah Ho Ya Allah Ho", 721.53f, trackLength1179, "https://www.dropbox.com/s/mxkk72i6hp3iaat/Ya_Allah_Ho_Ya_Allah_Ho.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1180, 1180, ARTIST_ID_7, "Ye Shab Mubarak Najat Wali", 629.68f, trackLength1180, "https://www.dropbox.com/s/fmirimqyip3pdax/Ye_Shab_Mubarak_Najat_Wali.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1181, 1181, ARTIST_ID_7, "Khata Tou Houn", 739.91f, trackLength1181, "https://www.dropbox.com/s/j4hrh6oknwycfy7/Khata_Tou_Houn.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1182, 1182, ARTIST_ID_7, "Musalman Hai Attar Teri Ata Say", 559.25f, trackLength1182, "https://www.dropbox.com/s/12xt23eodh15pi2/Musalman_Hai_Attar.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1183, 1183, ARTIST_ID_7, "Madani Channel Sunnaton Ki Laayga Ghar Ghar Bahar", 717.07f, trackLength1183, "https://www.dropbox.com/s/93ahhr7dude3h8b/1538.mp3?dl=1", 0,0,1));
        // 1184 to 1187 return to titled file names after 1183's numeric one, so their offset
        // numbers, 1539 to 1542, appear in no URL.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1184, 1184, ARTIST_ID_9, "Ushaaq Ka Naara Hai", 399.3f, trackLength1184, "https://www.dropbox.com/s/wl6h2ibjgqkk4g8/Ushaaq_Ka_Naara_Hai.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1185, 1185, ARTIST_ID_4, "Boli Murshid Wali Bool", 487.48f, trackLength1185, "https://www.dropbox.com/s/vilrpimg4puke2m/Boli_Murshid_Wali_Bool.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1186, 1186, ARTIST_ID_8, "Alwada Alwada Mah e Ramadan", 1126.13f, trackLength1186, "https://www.dropbox.com/s/4ufzg1zwztwfvgm/Alwada_Alwada_Mah_e_Ramadan.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1187, 1187, ARTIST_ID_8, "Meray Murshid Hain Attar", 1172.15f, trackLength1187, "https://www.dropbox.com/s/pmefdbxe7doh8ph/Meray_Murshid_Hain_Attar.mp3?dl=1", 0,0,1));
        // 1188 is the last entry on the non-Dropbox host; every URL from 1189 to 1326 is a Dropbox
        // link. 1188's offset number, 1543, appears in no URL. It also uses ARTIST_ID_1, as does
        // 1189 below.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1188, 1188, ARTIST_ID_1, "Pakistan Kay Naray", 485.0f, trackLength1188, "https://data2.dawateislami.net/download/islam/ur/mp3/2014/20210.mp3", 0,0,1));
        // 1189 resumes the offset: 1189 + 355 = 1544.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1189, 1189, ARTIST_ID_1, "Qaumi Nara", 603.46f, trackLength1189, "https://www.dropbox.com/s/vn8qntey7rt0ad9/1544.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1190, 1190, ARTIST_ID_9, "Meray Zia ud Din", 670.77f, trackLength1190, "https://www.dropbox.com/s/9cth3ylgi9qgwcl/1545.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1191, 1191, ARTIST_ID_8, "Har Kaam Shariat Kay Mutabiq Main Karon", 634.59f, trackLength1191, "https://www.dropbox.com/s/zcnc5v52i9riife/1546.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1192, 1192, ARTIST_ID_5, "Jaga Ji Laganay Ki Dunya Nahi Hy - 2", 681.58f, trackLength1192, "https://www.dropbox.com/s/aqpzbm6rp9ixp6i/1547.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1193, 1193, ARTIST_ID_8, "Allah Mujhay Hafiz e Quran Banaday", 562.04f, trackLength1193, "https://www.dropbox.com/s/kj02ellqh9pgo8z/1548.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1194, 1194, ARTIST_ID_8, "Meri Aadatain houn Behtar", 634.39f, trackLength1194, "https://www.dropbox.com/s/qmsc1xi7rhb9nty/1549.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1195, 1195, ARTIST_ID_8, "Noor ki Sarkar sy Paya", 535.73f, trackLength1195, "https://www.dropbox.com/s/9d9u9m2he5fhhie/1550.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1196, 1196, ARTIST_ID_9, "Us ny Laqab e Khak Shahanshah sy Paya", 826.55f, trackLength1196, "https://www.dropbox.com/s/n5ob31bgb4kugli/1551.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1197, 1197, ARTIST_ID_5, "Salaam Ya Hussain", 503.28f, trackLength1197, "https://www.dropbox.com/s/mex6853c5eamobn/1552.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1198, 1198, ARTIST_ID_7, "Asma un Nabi", 494.42f, trackLength1198, "https://www.dropbox.com/s/ptndyi7qpjvqhei/1553.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1199, 1199, ARTIST_ID_7, "Jo Hain Bemar Sehat Kay Talib", 821.9f, trackLength1199, "https://www.dropbox.com/s/zb5n6npvfvbffj7/1554.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1200, 1200, ARTIST_ID_9, "Allah Ki Sar Ta Ba Qadam Shaan Hain Ye", 1237.64f, trackLength1200, "https://www.dropbox.com/s/7yhxs1k57sc0a5u/1555.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1201, 1201, ARTIST_ID_8, "Ya Nabi Salaam Alaika", 517.5f, trackLength1201, "https://www.dropbox.com/s/0o7y4exas6xkq35/1556.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1202, 1202, ARTIST_ID_8, "Rabbi Zidni Ilma", 344.24f, trackLength1202, "https://www.dropbox.com/s/t802qhdzdslcpur/1557.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1203, 1203, ARTIST_ID_8, "Rah Pur Khar Hai Kia Hona Hai", 2650.09f, trackLength1203, "https://www.dropbox.com/s/qh1cpt40brhkfas/1558.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1204, 1204, ARTIST_ID_8, "Ye Des Hai Mairay Khwaja ka", 1361.93f, trackLength1204, "https://www.dropbox.com/s/ay9ivsf7m2755mz/1559.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1205, 1205, ARTIST_ID_5, "Marhaba Ya Mustafa - 2", 531.45f, trackLength1205, "https://www.dropbox.com/s/wcq4p8nbjb2q53o/1560.mp3?dl=1", 0,0,1));
        // 1206 reads 75 seconds.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1206, 1206, ARTIST_ID_8, "Aisa Lagta Hai Madinay Jald Wo Bulwaain Gay", 1760.44f, trackLength1206, "https://www.dropbox.com/s/dw4nlhoa0h6vgva/1561.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1207, 1207, ARTIST_ID_8, "Alaika Sallallah - Arabic", 470.97f, trackLength1207, "https://www.dropbox.com/s/2xzh65ccid54x3a/1562.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1208, 1208, ARTIST_ID_7, "Allah Karam Aesa Karay Tujh Pay Jahan Mein - Bengali", 1098.52f, trackLength1208, "https://www.dropbox.com/s/uj7zujahvuef0x4/1563.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1209, 1209, ARTIST_ID_7, "Blessings of Hadith - ID", 564.03f, trackLength1209, "https://www.dropbox.com/s/jd7wqbzjbn5en53/1564.mp3?dl=1", 0,0,1));
        // 1210 carries 985.87f, the same literal as 1239 further down. This repetition changes
        // nothing here, because no code in this class looks up an entry by that value.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1210, 1210, ARTIST_ID_8, "Chand Shak Ho Pairh Boolain", 985.87f, trackLength1210, "https://www.dropbox.com/s/dkv5acnvjk189mo/1565.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1211, 1211, ARTIST_ID_8, "Hai Tujh Se Ye Dua Rab e Akbar", 515.8f, trackLength1211, "https://www.dropbox.com/s/fdi1zb92472leqm/1566.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1212, 1212, ARTIST_ID_4, "Hamara Nabi", 635.21f, trackLength1212, "https://www.dropbox.com/s/t2o4tu495f47ts6/1567.mp3?dl=1", 0,0,1));
        // 470.97f appears on 1207, 1213, 1220, 1247 and 1272, five entries with different titles
        // and files.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1213, 1213, ARTIST_ID_8, "Har Nazar Kaanp Uthay Gi Mahshar Kay Din", 470.97f, trackLength1213, "https://www.dropbox.com/s/r5qfsk573l4qsv5/1568.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1214, 1214, ARTIST_ID_7, "Harms Of Haste - ID", 400.56f, trackLength1214, "https://www.dropbox.com/s/jgkmbyexhyyhqz6/1569.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1215, 1215, ARTIST_ID_8, "Ibratnak Khabrain - ID", 564.64f, trackLength1215, "https://www.dropbox.com/s/1frlsrg3dwh2lul/1570.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1216, 1216, ARTIST_ID_7, "Jab Naat Parhoun Jhoom Uthoun", 1150.56f, trackLength1216, "https://www.dropbox.com/s/hlz3lo75sped069/1571.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1217, 1217, ARTIST_ID_7, "Madani Inaamat Ki Bhi Marhaba Kia Baat Hai", 259.75f, trackLength1217, "https://www.dropbox.com/s/65rvr21rme99p4k/1572.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1218, 1218, ARTIST_ID_8, "Main Nisar Teray Kalam Par", 868.93f, trackLength1218, "https://www.dropbox.com/s/8cxcni4sluna0lr/1573.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1219, 1219, ARTIST_ID_8, "Nujoom ul Huda - ID", 611.17f, trackLength1219, "https://www.dropbox.com/s/mjaw08tn61uzzxc/1574.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1220, 1220, ARTIST_ID_8, "Pur Noor Hai Zamana", 470.97f, trackLength1220, "https://www.dropbox.com/s/gh6dwjlwtj72myv/1575.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1221, 1221, ARTIST_ID_8, "Sallallahu Ala Taha - Arabic", 827.45f, trackLength1221, "https://www.dropbox.com/s/x2wmhlv55wzcd5n/1576.mp3?dl=1", 0,0,1));
        // 1222 is the last entry whose length reaches a minute (79 seconds). Every entry after it
        // reads a sub-minute field.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1222, 1222, ARTIST_ID_8, "Sochta Houn Main Wo Gharhi Kia Ajab Gahrhi Ho Gi", 1853.5f, trackLength1222, "https://www.dropbox.com/s/ik3on6dod553jxv/1577.mp3?dl=1", 0,0,1));
        // 400.56f is shared by 1214, 1223 and 1309.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1223, 1223, ARTIST_ID_4, "Sub Se Aula o Ala Hamara Nabi", 400.56f, trackLength1223, "https://www.dropbox.com/s/evmlf72ws2dbmw0/1578.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1224, 1224, ARTIST_ID_7, "Teray Khulq Ko Haq Ne Azeem Kaha", 329.54f, trackLength1224, "https://www.dropbox.com/s/igxu1j767aojszy/1579.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1225, 1225, ARTIST_ID_8, "Teray To Wasf Aib e Tanahi Sy Hain Bari", 845.66f, trackLength1225, "https://www.dropbox.com/s/d2n2onierre7ysn/1580.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1226, 1226, ARTIST_ID_7, "The Pathway To Success - ID", 657.71f, trackLength1226, "https://www.dropbox.com/s/etp7koxvmyir9za/1581.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1227, 1227, ARTIST_ID_5, "Hai Pak Rutba Fikr Say", 892.89f, trackLength1227, "https://www.dropbox.com/s/fvg5hci4gmfb900/1582.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1228, 1228, ARTIST_ID_9, "Allahumma Ballighna Ramadan", 430.57f, trackLength1228, "https://www.dropbox.com/s/dit04tes9szcqol/1583.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1229, 1229, ARTIST_ID_5, "Rahman Ya Rahman - Tu Nay Hum Ko Diya Ramadan", 517.51f, trackLength1229, "https://www.dropbox.com/s/6imxwp431g1ohng/1584.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1230, 1230, ARTIST_ID_8, "Main Hadith e Rasool Laya Houn", 540.85f, trackLength1230, "https://www.dropbox.com/s/1au113qg4jjbbek/1585.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1231, 1231, ARTIST_ID_9, "Madani Muzakara Hai Madani Muzakara Hai", 681.66f, trackLength1231, "https://www.dropbox.com/s/veceahxgng8pk87/1586.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1232, 1232, ARTIST_ID_8, "Dunya Bhar main Fazl e Rab se Charchay Hain Attar Kay", 1080.15f, trackLength1232, "https://www.dropbox.com/s/bklz552kxh5amzf/1587.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1233, 1233, ARTIST_ID_8, "Diwana Diwana main Murshidi Attar ka", 1209.49f, trackLength1233, "https://www.dropbox.com/s/qpmmg5vrtbiyr8n/1588.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1234, 1234, ARTIST_ID_7, "Talash e Ilm", 776.16f, trackLength1234, "https://www.dropbox.com/s/a5cw24saq52znq9/1589.mp3?dl=1", 0,0,1));
        // 1235 to 1237 share ARTIST_ID_7 and a language suffix in their titles. 1316, 1320 and
        // 1322 end with the same suffix under ARTIST_ID_8.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1235, 1235, ARTIST_ID_7, "Dunya Bhar Main Jaon Ga - Bangla", 627.86f, trackLength1235, "https://www.dropbox.com/s/0fm0ekr2uues7pk/1590.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1236, 1236, ARTIST_ID_7, "Faizan e Sehari ID - Bangla", 796.07f, trackLength1236, "https://www.dropbox.com/s/yvjw8dqix1qb0y5/1591.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1237, 1237, ARTIST_ID_7, "Munajat e Iftar ID -  Bangla", 630.15f, trackLength1237, "https://www.dropbox.com/s/jzq2l1d1xvgbs3v/1592.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1238, 1238, ARTIST_ID_8, "Bangla main Naray by Madani Munnay", 991.99f, trackLength1238, "https://www.dropbox.com/s/x2qh2gvclljfukb/1593.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1239, 1239, ARTIST_ID_5, "Aqa kay Piyaray Hussain", 985.87f, trackLength1239, "https://www.dropbox.com/s/nisw6tazb8pqehp/1594.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1240, 1240, ARTIST_ID_5, "Meray Sarwar Imam Hussain", 487.66f, trackLength1240, "https://www.dropbox.com/s/s0yldueizwjjl1f/1595.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1241, 1241, ARTIST_ID_5, "Jis ke Dil main Jaguzeen hai Ulfat e Baba Fareed", 820.11f, trackLength1241, "https://www.dropbox.com/s/bxk21hbrtx3zze4/1596.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1242, 1242, ARTIST_ID_7, "Alif Allah Chambay di Booti", 855.46f, trackLength1242, "https://www.dropbox.com/s/1atp08zi9ep0nhj/1597.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1243, 1243, ARTIST_ID_7, "Chaloo Seekhay Quran", 306.28f, trackLength1243, "https://www.dropbox.com/s/x9rhomdh05xgfq6/1598.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1244, 1244, ARTIST_ID_8, "Dil ka Ujrha Chaman ho Phir Abad", 916.07f, trackLength1244, "https://www.dropbox.com/s/538we3q8rmgcxkk/1599.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1245, 1245, ARTIST_ID_7, "Ghulam Rasool kay Madani Phool", 226.68f, trackLength1245, "https://www.dropbox.com/s/xfjsom3i682267q/1600.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1246, 1246, ARTIST_ID_8, "Iman Hai Qal e Mustafai", 728.73f, trackLength1246, "https://www.dropbox.com/s/urdv7622kk0nzx7/1601.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1247, 1247, ARTIST_ID_8, "Madani Channel Madani Munno ko Bhi", 470.97f, trackLength1247, "https://www.dropbox.com/s/exj67h350izls97/1602.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1248, 1248, ARTIST_ID_7, "O Muballigh for You Its my Prayer", 693.83f, trackLength1248, "https://www.dropbox.com/s/tmsw3fzznj6idlc/1603.mp3?dl=1", 0,0,1));
        // 1249 shares 634.44f with 1289.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1249, 1249, ARTIST_ID_8, "Sahaba ka Gadaa Houn", 634.44f, trackLength1249, "https://www.dropbox.com/s/ga3gcz3g3hy3mrl/1604.mp3?dl=1", 0,0,1));
        // 1250 and 1252 both carry 538.32f.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1250, 1250, ARTIST_ID_8, "Sunnaton ka Main Charcha Karoun", 538.32f, trackLength1250, "https://www.dropbox.com/s/p3fue8pcbbqg5nr/1605.mp3?dl=1", 0,0,1));
        // 587.91f recurs on 1251, 1271 and 1320.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1251, 1251, ARTIST_ID_7, "The Blessings from Rab ul Alameen", 587.91f, trackLength1251, "https://www.dropbox.com/s/yi7hg0sbkb8kjj5/1606.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1252, 1252, ARTIST_ID_8, "Jashan e Raza Hai", 538.32f, trackLength1252, "https://www.dropbox.com/s/i94yua7z63mn2qa/1607.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1253, 1253, ARTIST_ID_7, "Farooq Qadri", 387.24f, trackLength1253, "https://www.dropbox.com/s/9t7u5nphy9pxped/1608.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1254, 1254, ARTIST_ID_7, "Increase Our Love to the Prophet", 611.87f, trackLength1254, "https://www.dropbox.com/s/dqzigzgdpkctt24/1609.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1255, 1255, ARTIST_ID_7, "Faizan e Fatawa Razaviya", 491.95f, trackLength1255, "https://www.dropbox.com/s/823rw817jn9dfj2/1610.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1256, 1256, ARTIST_ID_7, "Islam aur Dars e Mohabbat", 537.7f, trackLength1256, "https://www.dropbox.com/s/wb5b4ymnh99h426/1611.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1257, 1257, ARTIST_ID_8, "Naghmaat e Raza", 728.87f, trackLength1257, "https://www.dropbox.com/s/1cr9q82axmpbuvr/1612.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1258, 1258, ARTIST_ID_7, "The Path of Knowledge", 412.81f, trackLength1258, "https://www.dropbox.com/s/35mitleodpbcyhc/1613.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1259, 1259, ARTIST_ID_5, "Jashan Manao Jhanday Lagao", 862.35f, trackLength1259, "https://www.dropbox.com/s/2qzjoa9bqzmjizk/1614.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1260, 1260, ARTIST_ID_5, "Nabi Ka Jashan Manao Nabi Se Pyaar Karo", 777.87f, trackLength1260, "https://www.dropbox.com/s/f5jvl6wwixfdifc/1615.mp3?dl=1", 0,0,1));
        // 1261 to 1264 all use ARTIST_ID_5 and read 28 seconds, yet their float literals differ:
        // 670.1f, 665.81f, 668.27f and 672.56f.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1261, 1261, ARTIST_ID_5, "Attar ko jo Dekha Utha Hashr me ye Shour", 670.1f, trackLength1261, "https://www.dropbox.com/s/wqg3rkw1ayhf1x9/1616.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1262, 1262, ARTIST_ID_5, "Barsi Ghataye Rehmaton ki Jhoom Jhoom kr", 665.81f, trackLength1262, "https://www.dropbox.com/s/lbam1gbu4jgijf2/1617.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1263, 1263, ARTIST_ID_5, "Ghar Amina Kay Syed e Abrar Agia", 668.27f, trackLength1263, "https://www.dropbox.com/s/usfmupzyc697jgv/1618.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1264, 1264, ARTIST_ID_5, "Kiyoun 12ve pe hy Subhi ko Piyar Agia", 672.56f, trackLength1264, "https://www.dropbox.com/s/6n4r6lix1ypii6k/1619.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1265, 1265, ARTIST_ID_9, "Bana day Mujhay Naik", 611.17f, trackLength1265, "https://www.dropbox.com/s/6fe621itzqzg5zz/1620.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1266, 1266, ARTIST_ID_7, "Blessings of Ghaus e Azam", 431.17f, trackLength1266, "https://www.dropbox.com/s/j92p9t5ro0p2tz2/1621.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1267, 1267, ARTIST_ID_9, "Mahnama Faizan e Madina", 380.97f, trackLength1267, "https://www.dropbox.com/s/io89l8eal54mj7w/1622.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1268, 1268, ARTIST_ID_7, "Quran Ki Roshni", 616.68f, trackLength1268, "https://www.dropbox.com/s/ptyv2ie3ljta2vh/1623.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1269, 1269, ARTIST_ID_9, "Rasool e Pak Ki Dukhiyari Ummat", 740.51f, trackLength1269, "https://www.dropbox.com/s/x82w321v0bubq3n/1624.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1270, 1270, ARTIST_ID_7, "Shadioun main Mat Gunah Nadaan kr", 515.05f, trackLength1270, "https://www.dropbox.com/s/fac128suw2j5v9l/1625.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1271, 1271, ARTIST_ID_7, "The knowledge of Islam", 587.91f, trackLength1271, "https://www.dropbox.com/s/00xu2x4d1kx8hwk/1626.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1272, 1272, ARTIST_ID_8, "Wo Dahan Jis ki Har Baat", 470.97f, trackLength1272, "https://www.dropbox.com/s/eenc9gnjctpxoy7/1627.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1273, 1273, ARTIST_ID_7, "Yeh Phool Hain Attar Kay", 845.66f, trackLength1273, "https://www.dropbox.com/s/lq2wqfxodl0gek5/1628.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1274, 1274, ARTIST_ID_7, "Its Dawateislami", 886.07f, trackLength1274, "https://www.dropbox.com/s/a71t89dsbhgmcxu/1629.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1275, 1275, ARTIST_ID_7, "Madani Channel Bangla ID - Shab e Barat", 969.22f, trackLength1275, "https://www.dropbox.com/s/b9t0r48p8j6zf4u/1630.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1276, 1276, ARTIST_ID_7, "Ramadan Ramadan Ramadan", 683.51f, trackLength1276, "https://www.dropbox.com/s/helmsr8o92ah0o1/1631.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1277, 1277, ARTIST_ID_5, "Ramadan Marhaba", 289.13f, trackLength1277, "https://www.dropbox.com/s/zi2ry828z1qplvo/1632.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1278, 1278, ARTIST_ID_7, "Ya Marhaba Ahlan Ramadan", 775.26f, trackLength1278, "https://www.dropbox.com/s/axwdzvwm2f3gslv/1633.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1279, 1279, ARTIST_ID_8, "Aghisni Ya Rasoolallah", 671.79f, trackLength1279, "https://www.dropbox.com/s/to010jt67j4pv0r/1634.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1280, 1280, ARTIST_ID_4, "Zameen o Zaman Tumharay Liye", 775.26f, trackLength1280, "https://www.dropbox.com/s/khhmrnnxiltyv1h/1635.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1281, 1281, ARTIST_ID_7, "A Heart at Peace", 691.38f, trackLength1281, "https://www.dropbox.com/s/8smgwg0w2y0ov7a/1636.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1282, 1282, ARTIST_ID_7, "Mera Quran", 649.75f, trackLength1282, "https://www.dropbox.com/s/c16b35rqe76t6wj/1637.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1283, 1283, ARTIST_ID_9, "Har Roaz Main Quran Parhoun", 782.6f, trackLength1283, "https://www.dropbox.com/s/0h14pw4yij20p6r/1638.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1284, 1284, ARTIST_ID_8, "Zahir Mera Acha Hai Batin Bura Hai", 447.7f, trackLength1284, "https://www.dropbox.com/s/wfe01d9y0b4171d/1639.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1285, 1285, ARTIST_ID_7, "Meray Khawab Main Tum Ana", 493.01f, trackLength1285, "https://www.dropbox.com/s/vawgk9hh31lvb7j/1640.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1286, 1286, ARTIST_ID_3, "Ho Iman Par Khaatma Ya Elahi", 504.64f, trackLength1286, "https://www.dropbox.com/s/fm0ctvwjo7cyydh/1641.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1287, 1287, ARTIST_ID_8, "Ilm Ki Kehkashan", 510.77f, trackLength1287, "https://www.dropbox.com/s/bus2b2yzh9tqndu/1642.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1288, 1288, ARTIST_ID_5, "Baghdad Ka Dulha", 703.17f, trackLength1288, "https://www.dropbox.com/s/fadibj65h83ra4x/1643.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1289, 1289, ARTIST_ID_7, "ID - Natija Kia Nikla", 634.44f, trackLength1289, "https://www.dropbox.com/s/qku2krdrzio88de/1644.mp3?dl=1", 0,0,1));
        // 1290 is the last entry under the offset: 1290 + 355 = 1645. From the next entry on, the
        // file name is the id itself again.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1290, 1290, ARTIST_ID_8, "Shaha Aisa Jazba Pauon", 470.36f, trackLength1290, "https://www.dropbox.com/s/nodk8sd41rfxv0k/1645.mp3?dl=1", 0,0,1));
        // 1291 to 1326 name their files by id, the scheme that 1082 to 1144 used. The offset
        // range's file numbers, 1502 to 1645, never collide with those names, because they all lie
        // above 1326.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1291, 1291, ARTIST_ID_8, "Mar Kay Jeetay Hain Jo Unkay Dar Pay Jatay Hain", 1080.31f, trackLength1291, "https://www.dropbox.com/s/qaxmdqxqgxkfiev/1291.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1292, 1292, ARTIST_ID_8, "Subhanallah Subhanallah", 618.68f, trackLength1292, "https://www.dropbox.com/s/fy1gmvcworvocdu/1292.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1293, 1293, ARTIST_ID_8, "Al Salaam Ay Mah e Ramadan e Kareem", 286.23f, trackLength1293, "https://www.dropbox.com/s/d33g8hh4bdy3u2m/1293.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1294, 1294, ARTIST_ID_7, "Ramadan Bakhshish ka Saman", 395.66f, trackLength1294, "https://www.dropbox.com/s/0nvyiwv3rzajru2/1294.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1295, 1295, ARTIST_ID_7, "Fariyad hai Kashtiay Ummat Kay Nigahbaan", 477.86f, trackLength1295, "https://www.dropbox.com/s/48dx9errtbt0xx9/1295.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1296, 1296, ARTIST_ID_7, "Quran Quran Quran", 977.55f, trackLength1296, "https://www.dropbox.com/s/wr2dc8f56jmuoz3/1296.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1297, 1297, ARTIST_ID_8, "Ae Kash Tasawwor main Madinay ki Gali ho", 378.52f, trackLength1297, "https://www.dropbox.com/s/r9tfr7p4q5fxqji/1297.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1298, 1298, ARTIST_ID_8, "Ki ki na keeta Yaar ne ek Yaar wastay", 745.25f, trackLength1298, "https://www.dropbox.com/s/nc6xutmfke0lmrl/1298.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1299, 1299, ARTIST_ID_8, "Allahumma Sallay Ala", 398.27f, trackLength1299, "https://www.dropbox.com/s/emxbk7c2hxw2rkg/1299.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1300, 1300, ARTIST_ID_8, "Aaqa kay Diwanay hain", 499.29f, trackLength1300, "https://www.dropbox.com/s/xclm8l6svhs5883/1300.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1301, 1301, ARTIST_ID_8, "Piyaray Raza", 719.68f, trackLength1301, "https://www.dropbox.com/s/r2uzi3tm9dylw8e/1301.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1302, 1302, ARTIST_ID_8, "Yeh kis Shahanshah e Wala ki Aamad Aamad hai - 2", 618.69f, trackLength1302, "https://www.dropbox.com/s/9tnx1sdv5ko3ph0/1302.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1303, 1303, ARTIST_ID_5, "Ganj Bakhsh e Faiz e Alam", 604.6f, trackLength1303, "https://www.dropbox.com/s/yz5aox8e00gofwz/1303.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1304, 1304, ARTIST_ID_5, "Meray Piyaray Hussain", 695.92f, trackLength1304, "https://www.dropbox.com/s/9pwbxewlqsevjle/1304.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1305, 1305, ARTIST_ID_8, "Raza Raza Meray Raza", 1106.12f, trackLength1305, "https://www.dropbox.com/s/2574rr40peu06qt/1305.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1306, 1306, ARTIST_ID_8, "Raza ka Urs aya", 602.15f, trackLength1306, "https://www.dropbox.com/s/u1rhvyimoed9t45/1306.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1307, 1307, ARTIST_ID_5, "Ye Jashan Hamara Hai", 572.15f, trackLength1307, "https://www.dropbox.com/s/5nbr6ktao9hka4g/1307.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1308, 1308, ARTIST_ID_5, "Sarkar ki Aamad! Marhaba", 581.33f, trackLength1308, "https://www.dropbox.com/s/ad6wmlgldw8yxkq/1308.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1309, 1309, ARTIST_ID_7, "Ad Dawatul Islamia - Arabic", 400.56f, trackLength1309, "https://www.dropbox.com/s/wkmaz92imyhjiig/1309.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1310, 1310, ARTIST_ID_8, "Ya Khuda Pak Watan ki tu Hifazat Farma", 440.51f, trackLength1310, "https://www.dropbox.com/s/fci05igxwbkmkaw/1310.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1311, 1311, ARTIST_ID_8, "Hum Kartay Hain Sawal Ameer e Ahlesunnat sy", 477.09f, trackLength1311, "https://www.dropbox.com/s/kak0jgv22dmo836/1311.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1312, 1312, ARTIST_ID_7, "Kehnay say Pehlay Socha Bhi Hy Kuch", 560.97f, trackLength1312, "https://www.dropbox.com/s/plmi6zer37l3ogw/1312.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1313, 1313, ARTIST_ID_7, "Muhabbat Nibhanay Wali Baitian", 759.5f, trackLength1313, "https://www.dropbox.com/s/e6ap98i3jhi8hld/1313.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1314, 1314, ARTIST_ID_8, "Jahan main Hain Ibrat kay Harso Namonay", 669.34f, trackLength1314, "https://www.dropbox.com/s/mmuq5qr4e4z9ryc/1314.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1315, 1315, ARTIST_ID_8, "Chiriyan Boli Chu Chu Chu Chu", 564.03f, trackLength1315, "https://www.dropbox.com/s/8y9us4xa6akbe6s/1315.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1316, 1316, ARTIST_ID_8, "Ho Iman Par Khaatma Ya Elahi - Bangla", 427.5f, trackLength1316, "https://www.dropbox.com/s/z33xevlc35a1601/1316.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1317, 1317, ARTIST_ID_7, "Sari Kasrat Patay Ye Hain", 531.63f, trackLength1317, "https://www.dropbox.com/s/rdv6ks2vfre8ib6/1317.mp3?dl=1", 0,0,1));
        // 1318 uses ARTIST_ID_9, whose first entry was 1073.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1318, 1318, ARTIST_ID_9, "Wo Samajhtay Hain Booliyan Sub ki", 471.05f, trackLength1318, "https://www.dropbox.com/s/rdttjc2q8yr13uq/1318.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1319, 1319, ARTIST_ID_8, "Roshan Mustaqbil - ID", 389.09f, trackLength1319, "https://www.dropbox.com/s/8109vmmo2bst0ar/1319.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1320, 1320, ARTIST_ID_8, "Ruhani Chikitsa - ID - Bangla", 587.91f, trackLength1320, "https://www.dropbox.com/s/uk2p6vxnfa9ngwp/1320.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1321, 1321, ARTIST_ID_8, "Karam Ya Sayidi Aaqa", 239.08f, trackLength1321, "https://www.dropbox.com/s/zs72hyrj9b1re2j/1321.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1322, 1322, ARTIST_ID_8, "Rohomotpurno Provat - ID - Bangla", 540.77f, trackLength1322, "https://www.dropbox.com/s/p8vznvltcsezdgc/1322.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1323, 1323, ARTIST_ID_8, "Apnay Qadmoun Mein Bula Khawaja Piya", 506.02f, trackLength1323, "https://www.dropbox.com/s/mmncy0fp84i40st/1323.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1324, 1324, ARTIST_ID_8, "Shab e Urooj e Muhammadi Hai", 412.35f, trackLength1324, "https://www.dropbox.com/s/xhgcs91m2j0wpgk/1324.mp3?dl=1", 0,0,1));
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1325, 1325, ARTIST_ID_7, "Quran is my Life", 330.77f, trackLength1325, "https://www.dropbox.com/s/t3qahivse4r2hah/1325.mp3?dl=1", 0,0,1));
        // This is the last entry. Adding one after it takes id 1327 in both id positions, a new
        // trackLength1327 field, and a trackCount of 327, since 1327 - 1001 + 1 = 327. Its URL has
        // to be written out in full, because no pattern in this list produces one.
        RingtoneDatabase.insertRingtone(new RingtoneDetail(1326, 1326, ARTIST_ID_4, "Mustafa Imam Ho Gaay", 606.89f, trackLength1326, "https://www.dropbox.com/s/6ppz10cdhtasidd/1326.mp3?dl=1", 0,0,1));
    }

}
