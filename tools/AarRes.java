import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Rewrites the res/ folder of an unpacked AAR (written for AAPT2) into the equivalent
 * syntax that aapt 1 (Debian's aapt 10) accepts. Nothing is dropped:
 *  1. values: <id name="x"/>                          -> <item type="id" name="x"/>
 *  2. values: <attr name="android:foo" format=".."/>   -> <attr name="android:foo"/>
 *     (AAPT2 ignores the format of a framework attr; aapt 1 calls it a redefinition)
 *  3. values: <dimen name="x">30%</dimen>              -> <item type="dimen" format="fraction" name="x">30%</item>
 *  4. values: <macro name="m">v</macro> (AAPT2 only, expanded at compile time): removed, and every
 *     @macro/m in any file replaced by v
 *  5. other XML: attribute values "@id/x" -> "@+id/x" (aapt 1 rejects forward references)
 *  6. other XML: inline <aapt:attr name="android:a"><child/></aapt:attr> is moved to its own
 *     file res/<type>/<file>__aapt_<n>.xml and the parent gets android:a="@<type>/<file>__aapt_<n>"
 *     (what AAPT2 does itself, with '$' names that aapt 1 rejects).
 *  7. folders qualified for API 31 and newer (-v31 ...) are removed, and android:lStar (API 31) is taken
 *     out of styleables and colour state lists: aapt links against Debian's framework-res (API 29),
 *     which has neither; the defaults of the unqualified folders apply instead.
 * Usage: java AarRes.java RESDIR...
 */
public class AarRes {
  static final String AAPT_NS = "http://schemas.android.com/aapt";
  static final Pattern ID_TAG = Pattern.compile("<id(\\s+name=\"[^\"]+\")\\s*/>");
  static final Pattern ANDROID_ATTR = Pattern.compile("<attr(\\s[^>]*?)?\\sname=\"android:[^\"]+\"[^>]*>");
  static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen(\\s+name=\"[^\"]+\")\\s*>(\\s*-?[0-9.]+%p?\\s*)</dimen>");

  static final Pattern NEWER_API = Pattern.compile("-v(3[1-9]|[4-9][0-9])$");
  static final Pattern LSTAR_ATTR = Pattern.compile("\\s*<attr\\s+name=\"android:lStar\"\\s*/>");
  static final Pattern LSTAR_VALUE = Pattern.compile("\\s+android:lStar=\"[^\"]*\"");
  static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  public static void main(String[] args) throws Exception {
    int changed = 0;
    List<Path> files = new ArrayList<>();
    for (String a : args) {
      Path res = Paths.get(a);
      if (!Files.isDirectory(res)) continue;
      try (var s = Files.list(res)) {
        for (Path d : s.filter(p -> NEWER_API.matcher(p.getFileName().toString()).find()).toList()) {
          try (var w = Files.walk(d)) { w.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
          changed++;
        }
      }
      try (var s = Files.walk(res)) { s.filter(p -> p.toString().endsWith(".xml")).sorted().forEach(files::add); }
    }
    // pass 1: AAPT2 <macro> definitions (inlined at compile time, never in the resource table)
    Map<String, String> macros = new HashMap<>();
    for (Path f : files) {
      String dir = f.getParent().getFileName().toString();
      if (!(dir.equals("values") || dir.startsWith("values-"))) continue;
      String text = Files.readString(f, StandardCharsets.UTF_8);
      if (!text.contains("<macro")) continue;
      Matcher m = MACRO_DEF.matcher(text);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      Files.writeString(f, MACRO_DEF.matcher(text).replaceAll(""), StandardCharsets.UTF_8);
      changed++;
    }
    // pass 2: rewrite
    for (Path f : files) {
      String dir = f.getParent().getFileName().toString();
      String text = Files.readString(f, StandardCharsets.UTF_8);
      String orig = text;
      if (!macros.isEmpty() && text.contains("@macro/")) text = expandMacros(text, macros, 0);
      if (dir.equals("values") || dir.startsWith("values-")) {
        text = ID_TAG.matcher(text).replaceAll("<item type=\"id\"$1/>");
        text = LSTAR_ATTR.matcher(text).replaceAll("");
        text = FRACTION_DIMEN.matcher(text).replaceAll("<item type=\"dimen\" format=\"fraction\"$1>$2</item>");
        Matcher m = ANDROID_ATTR.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(FORMAT.matcher(m.group()).replaceAll("")));
        m.appendTail(sb);
        text = sb.toString();
        if (!text.equals(orig)) { Files.writeString(f, text, StandardCharsets.UTF_8); changed++; }
      } else {
        // aapt 1 resolves @id/x only if x was already defined: a forward reference
        // (common in ConstraintLayout layouts) fails, @+id/x defines it on the spot
        text = text.replace("=\"@id/", "=\"@+id/");
        text = LSTAR_VALUE.matcher(text).replaceAll("");
        if (!text.equals(orig)) { Files.writeString(f, text, StandardCharsets.UTF_8); changed++; }
        if (text.contains(AAPT_NS)) { extractInline(f, dir); changed++; }
      }
    }
    System.out.println("AarRes: rewrote " + changed + " files for aapt 1" + (macros.isEmpty() ? "" : ", inlined " + macros.size() + " macros"));
  }

  static String expandMacros(String text, Map<String, String> macros, int depth) {
    if (depth > 10) throw new IllegalStateException("macro loop");
    Matcher m = MACRO_REF.matcher(text);
    StringBuilder sb = new StringBuilder();
    boolean again = false;
    while (m.find()) {
      String v = macros.get(m.group(1));
      if (v == null) throw new IllegalStateException("undefined macro " + m.group());
      again |= v.contains("@macro/");
      m.appendReplacement(sb, Matcher.quoteReplacement(v));
    }
    m.appendTail(sb);
    return again ? expandMacros(sb.toString(), macros, depth + 1) : sb.toString();
  }

  static void extractInline(Path f, String dir) throws Exception {
    var dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    Document doc = dbf.newDocumentBuilder().parse(f.toFile());
    String type = dir.contains("-") ? dir.substring(0, dir.indexOf('-')) : dir;
    String base = f.getFileName().toString().replaceFirst("\\.xml$", "");
    int[] n = {0};
    // innermost first, so nested inline resources are extracted before their parents
    List<Element> inl = new ArrayList<>();
    NodeList nl = doc.getElementsByTagNameNS(AAPT_NS, "attr");
    for (int i = 0; i < nl.getLength(); i++) inl.add((Element) nl.item(i));
    Collections.reverse(inl);
    for (Element attr : inl) {
      Element child = null;
      for (Node c = attr.getFirstChild(); c != null; c = c.getNextSibling())
        if (c instanceof Element) { child = (Element) c; break; }
      String name = attr.getAttribute("name");              // e.g. android:drawable
      String newName = base + "__aapt_" + (n[0]++);
      Document nd = dbf.newDocumentBuilder().newDocument();
      Element root = (Element) nd.importNode(child, true);
      nd.appendChild(root);
      copyNs(attr, root);
      write(nd, f.getParent().resolve(newName + ".xml"));
      Element parent = (Element) attr.getParentNode();
      int colon = name.indexOf(':');
      String value = "@" + type + "/" + newName;
      if (colon > 0) {
        String prefix = name.substring(0, colon);
        parent.setAttributeNS(parent.lookupNamespaceURI(prefix), name, value);
      } else {
        parent.setAttribute(name, value);
      }
      parent.removeChild(attr);
    }
    write(doc, f);
  }

  // declare on the new root every namespace that was in scope at the inline element
  static void copyNs(Node from, Element to) {
    for (Node p = from; p instanceof Element; p = p.getParentNode()) {
      NamedNodeMap as = p.getAttributes();
      for (int i = 0; i < as.getLength(); i++) {
        Attr at = (Attr) as.item(i);
        if (at.getName().startsWith("xmlns:") && !at.getValue().equals(AAPT_NS) && !to.hasAttribute(at.getName()))
          to.setAttributeNS("http://www.w3.org/2000/xmlns/", at.getName(), at.getValue());
      }
    }
  }

  static void write(Document d, Path p) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    t.transform(new DOMSource(d), new StreamResult(p.toFile()));
  }
}
