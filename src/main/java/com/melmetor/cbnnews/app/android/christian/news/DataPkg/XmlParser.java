/*
 * Reads XML in two styles. The parseXML methods open a stream or a string with a pull parser and
 * hand the root to readXML, which checks the root's tag and skips every child except R entries.
 * processSearchData builds a DOM tree instead and turns RES/R entries into NewsItems for
 * NewsApplication and a SearchCallback. parseSeriesMappingXML walks a pull parser that the caller
 * has already set up. Most failures are logged rather than thrown.
 */
package com.melmetor.cbnnews.app.android.christian.news.DataPkg;

import android.util.Log;
import android.util.Xml;

import com.melmetor.cbnnews.app.android.christian.news.Callbacks.SearchCallback;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.NewsItem;
import com.melmetor.cbnnews.app.android.christian.news.DataPkg.Objects.SeriesMapping;
import com.melmetor.cbnnews.app.android.christian.news.NewsApplication;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlParser
{
    private static final String TAG_RSS = "rss";
    private static final String TAG_E = "Error ManagerXmlParser";
    private static final String XML_TAG_R = "R";
    /**
     * A null namespace in require() matches any namespace, and with namespace processing off, tags
     * are compared by their written names.
     */
    private static final String ns = null;


    /**
     * A null encoding lets the parser detect the encoding from the document. The finally block
     * closes the stream on success and on exception alike, so the caller cannot reuse it, while
     * parse errors still propagate to the caller.
     */
    public static Object parseXML(InputStream inputStream, String startTag) throws XmlPullParserException, IOException
    {
        try
        {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(inputStream, null);
            parser.nextTag();
            return readXML(parser, startTag);

        }
        finally
        {
            inputStream.close();
        }
    }


    /**
     * Unlike the stream version, this one catches parse and I/O errors and logs them, so the
     * caller gets null either on failure or as readXML's result, which is null on every path.
     */
    public static Object parseXML(String xmlString, String startTag) throws XmlPullParserException, IOException
    {
        try
        {
            StringReader stringReader = new StringReader(xmlString);
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(stringReader);
            parser.nextTag();
            return readXML(parser, startTag);

        }
        catch (XmlPullParserException e)
        {
            Log.e("XML Parse Error", e.toString());
        }
        catch (IOException e)
        {
            Log.e("XML Parse Error", e.toString());
        }
        return null;
    }


    /**
     * require throws unless the current event is a START_TAG named tagName. skip consumes each
     * non-R child together with its end tag, so for those children the loop ends on the root's end
     * tag. An R element is not skipped, so the next call to next() steps into its content, and the
     * loop stops at the first end tag reached there.
     */
    private static Object readXML(XmlPullParser parser, String tagName)
            throws XmlPullParserException, IOException
    {
        parser.require(XmlPullParser.START_TAG, ns, tagName);
        while (parser.next() != XmlPullParser.END_TAG)
        {
            if (parser.getEventType() != XmlPullParser.START_TAG)
                continue;
            String name = parser.getName();

            if (name.equals(XML_TAG_R))
            {
                // result entries are left in place; every other tag is skipped
            }
            else
            {
                skip(parser);
            }
        }
        return null;
    }


    /**
     * For <T>Hi</T>, this checks the start tag, readText returns "Hi" and leaves the parser on
     * </T>, and the second require checks that end tag. For an empty <T></T>, "" is returned and
     * the parser is already on </T>.
     */
    private static String readTagText(XmlPullParser parser, String tag)
            throws IOException, XmlPullParserException
    {
        String textValue = "";
        parser.require(XmlPullParser.START_TAG, ns, tag);
        textValue = readText(parser);
        parser.require(XmlPullParser.END_TAG, ns, tag);
        return textValue;
    }


    /**
     * When the next event is not text, "" is returned and the parser stays on that event. After
     * text, nextTag throws if anything other than whitespace comes before the next tag.
     */
    private static String readText(XmlPullParser parser)
            throws IOException, XmlPullParserException
    {
        String result = "";
        if (parser.next() == XmlPullParser.TEXT)
        {
            result = parser.getText();
            parser.nextTag();
        }
        return result;
    }

    /**
     * Consumes the current element whole by counting depth. For <a><b/></a>: START b makes the
     * depth 2, END b makes it 1, and END a makes it 0 and stops with the parser on </a>. Text
     * events leave the depth unchanged.
     */
    private static void skip(XmlPullParser parser)
            throws XmlPullParserException, IOException
    {
        if (parser.getEventType() != XmlPullParser.START_TAG)
        {
            throw new IllegalStateException();
        }
        int depth = 1;
        while (depth != 0)
        {
            switch (parser.next())
            {
                case XmlPullParser.END_TAG:
                    depth--;
                    break;
                case XmlPullParser.START_TAG:
                    depth++;
                    break;
            }
        }
    }



    /* For Search Data Parsing */

    public static void processSearchData(final String xml_data, SearchCallback callback)
    {

        // Only RES children of the root are read. Each RES's items become NewsApplication's item
        // list, and their number goes to the callback. The error callback fires only when the root
        // has no RES child. A null string or an unparseable document reports nothing, and
        // exceptions are only logged.
        try
        {
            if (xml_data != null)
            {
                Element root = getXMLRootElement(xml_data);

                if (root != null)
                {
                    NodeList nodelist = root.getChildNodes();

                    boolean res_exists = false;

                    for (int i = 0; i < nodelist.getLength(); i++)
                    {
                        Node node = nodelist.item(i);

                        switch (node.getNodeName())
                        {
                            case "RES":
                                node.getChildNodes();
                                // When there are several RES children, each one replaces
                                // NewsApplication's item list and reports its own count, so the
                                // last RES is the one that stays stored.
                                List<NewsItem> items = processChildNodes(node.getChildNodes());
                                NewsApplication.setItemList(items);
                                callback.setItemCount(items.size());
                                res_exists = true;
                                break;
                        }

                    }

                    // A RES with no R entries still counts as found: the callback gets a count of
                    // 0 and no error.
                    if (!res_exists)
                    {
                        callback.showSearchError("No Results Found");
                    }
                }
            }
        }

        catch (Exception e)
        {
            Log.e("XML Parse Exception", e.toString());
        }

    }


    /**
     * Each R child yields one NewsItem, even if none of its children is recognised. U, CRAWLDATE,
     * S and T supply the link, publication date, description and title; other names are ignored,
     * and a repeated name keeps the later value. If an exception stops the loop, the items added
     * so far are still returned.
     */
    private static List<NewsItem> processChildNodes(NodeList nodelist)
    {
        List<NewsItem> resultList = new ArrayList<>();

        if (nodelist != null)
        {


            try
            {

                for (int i = 0; i < nodelist.getLength(); i++)
                {
                    Node node = nodelist.item(i);

                    switch (node.getNodeName())
                    {
                        case "R":
                            NewsItem item = new NewsItem();
                            NodeList itemChildNodes = node.getChildNodes();
                            for (int j = 0; j < itemChildNodes.getLength(); j++)
                            {
                                Node itemChild = itemChildNodes.item(j);
                                String nodeName = itemChild.getNodeName();

                                if (nodeName != null)
                                {
                                    // An empty element has no first child and leaves its field
                                    // unset. Only the first child node is read, so an element
                                    // child has a null value and is skipped, and text split by a
                                    // nested node keeps only its first part.
                                    if (itemChild.getFirstChild() != null)
                                    {
                                        if (itemChild.getFirstChild().getNodeValue() != null)
                                        {
                                            String value = itemChild.getFirstChild().getNodeValue();
                                            switch (nodeName)
                                            {
                                                case "U":
                                                    item.setLink(value);
                                                    break;
                                                case "CRAWLDATE":
                                                    item.setPublicationDate(value);
                                                    break;
                                                case "S":
                                                    item.setDescription(value);
                                                    break;
                                                case "T":
                                                    item.setTitle(value);
                                                    break;
                                            }

                                        }
                                    }

                                }

                            }
                            resultList.add(item);


                            break;
                    }
                }

            }

            catch (Exception e)
            {
                Log.e("XML Parse Exception", e.toString());
            }
        }

        return resultList;
    }


    /**
     * Any configuration, parse or I/O failure prints a stack trace and returns null, which
     * processSearchData treats as nothing to report.
     */
    private static Element getXMLRootElement(String xmlString)
    {
        Element xmlDocElement = null;
        try
        {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // keep external entities out where the parser supports turning them off
            try
            {
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            }
            catch (ParserConfigurationException ignored)
            {
            }
            DocumentBuilder db = dbf.newDocumentBuilder();
            InputSource is = new InputSource(new StringReader(xmlString));
            xmlDocElement = db.parse(is).getDocumentElement();

        }
        catch (ParserConfigurationException e)
        {
            e.printStackTrace();
        }
        catch (SAXException e)
        {
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return xmlDocElement;
    }


    /**
     * Works as a small state machine over parser events. A mapping start tag creates a new
     * SeriesMapping, source and target start tags set its keyword and series name from their value
     * attribute, and a mapping end tag adds it to the list. Start tags are matched
     * case-sensitively, but the end tag is matched case-insensitively. On an error the loop stops
     * and the pairs collected so far are returned.
     */
    public static ArrayList<Object> parseSeriesMappingXML(XmlPullParser parser) throws XmlPullParserException, IOException
    {
        ArrayList<Object> list = new ArrayList<>();
        SeriesMapping mapping = null;
        String xmlTagMap = "mapping", xmlTagSource = "source", xmlTagTarget = "target";
        int eventType = parser.getEventType();

        while (eventType != XmlPullParser.END_DOCUMENT)
        {
            try
            {
                String name;

                switch (eventType)
                {
                    // The list is recreated only if the caller's parser is still at
                    // START_DOCUMENT; a parser that is already past it keeps the initial empty
                    // list.
                    case XmlPullParser.START_DOCUMENT:
                        list = new ArrayList<>();
                        break;
                    case XmlPullParser.START_TAG:
                        name = parser.getName();
                        if (name.equals(xmlTagMap))
                        {
                            mapping = new SeriesMapping();
                        }
                        else if (mapping != null)
                        {
                            if (name.equals(xmlTagSource))
                            {
                                mapping.setKeyword(parser.getAttributeValue("", "value"));
                            }
                            else if (name.equals(xmlTagTarget))
                            {
                                mapping.setSeriesName(parser.getAttributeValue("", "value"));
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        name = parser.getName();
                        // For <mapping><source value="a"/><target value="b"/></mapping>, this adds
                        // one SeriesMapping with keyword "a" and series name "b".
                        if (name.equalsIgnoreCase(xmlTagMap)
                                && mapping != null)
                        {
                            list.add(mapping);
                        }
                }
                eventType = parser.next();
            }
            catch (XmlPullParserException e)
            {
                Log.e("Series Map Exception", e.toString());
                break;
            }
            catch (IOException e)
            {
                Log.e("Series Map Exception", e.toString());
                break;
            }
        }
        return list;
    }


}
