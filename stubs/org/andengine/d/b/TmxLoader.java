/*
 * Reads only the map's object elements and their properties, whereas AndEngine's loader also
 * builds the tile layers and tilesets into a map.
 */
package org.andengine.d.b;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** Stand-in for the engine's TMX loader: reads a map's objects and their properties. */
public final class TmxLoader {
    public static List<d> load(InputStream in) throws Exception {
        List<d> objects = new ArrayList<>();
        NodeList nodes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("object");
        for (int n = 0; n < nodes.getLength(); n++) {
            Element element = (Element) nodes.item(n);
            d object = new d();
            object.type = element.getAttribute("type");
            object.x = number(element, "x");
            object.y = number(element, "y");
            object.width = number(element, "width");
            object.height = number(element, "height");
            NodeList properties = element.getElementsByTagName("property");
            for (int p = 0; p < properties.getLength(); p++) {
                Element property = (Element) properties.item(p);
                object.e.add(new g(property.getAttribute("name"), property.getAttribute("value")));
            }
            objects.add(object);
        }
        return objects;
    }

    static float number(Element element, String name) { return Float.parseFloat(element.getAttribute(name)); }
}
