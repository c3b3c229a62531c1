package stubserver;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Http.*;
import static stubserver.Http.Access.*;

/** Writes a plain text document as a minimal valid PDF (Helvetica, A4, 48 lines a page). */
final class Pdf {
    private Pdf() {}

    static byte[] write(List<String> lines) {
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < Math.max(1, lines.size()); i += 48) pages.add(lines.subList(i, Math.min(lines.size(), i + 48)));
        int n = pages.size();
        // Objects: 1 catalog, 2 pages, 3 font, then a page and its content stream for each page.
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < n; i++) kids.append(4 + 2 * i).append(" 0 R ");
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + n + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        for (int i = 0; i < n; i++) {
            StringBuilder s = new StringBuilder("BT /F1 10 Tf 14 TL 50 800 Td\n");
            for (String line : pages.get(i)) s.append('(').append(escape(line)).append(") Tj T*\n");
            s.append("ET");
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 3 0 R >> >> /Contents "
                    + (5 + 2 * i) + " 0 R >>");
            objects.add("<< /Length " + s.length() + " >>\nstream\n" + s + "\nendstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        put(out, "%PDF-1.4\n");
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            put(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder x = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int off : offsets) x.append(String.format("%010d 00000 n \n", off));
        x.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        put(out, x.toString());
        return out.toByteArray();
    }

    /** PDF string escaping; characters outside Latin-1 (the rupee sign) become plain text. */
    private static String escape(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : (s == null ? "" : s.replace("\u20B9", "Rs.")).toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') b.append('\\').append(c);
            else if (c < 32 || c > 255) b.append('?');
            else b.append(c);
        }
        return b.toString();
    }

    private static void put(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(b, 0, b.length);
    }
}
