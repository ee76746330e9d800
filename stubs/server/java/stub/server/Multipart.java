/*
 * Reads a multipart/form-data body into fields and files, for the server stand-in.
 */
package stub.server;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {

    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");

    static void read(String contentType, byte[] raw, Map<String, String> fields, Map<String, byte[]> files) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        // All text after "boundary=" becomes the boundary, with quotes dropped, though the
        // standard lets other parameters follow the boundary.
        byte[] boundary = ("--" + contentType.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(raw, boundary, 0);
        while (start >= 0) {
            int partStart = start + boundary.length + 2;
            int next = indexOf(raw, boundary, partStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(raw, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(raw, headerEnd + 4, next - 2);
                Matcher name = NAME.matcher(headers);
                if (name.find()) {
                    Matcher filename = FILENAME.matcher(headers);
                    if (filename.find()) {
                        // A repeated name keeps only its last part here, though
                        // multipart/form-data allows several parts with one name.
                        files.put(name.group(1), content);
                        fields.put(name.group(1), filename.group(1));
                    } else {
                        fields.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                    }
                }
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
