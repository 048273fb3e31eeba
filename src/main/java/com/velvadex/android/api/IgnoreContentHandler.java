/*
 * Gives an empty body to every ContentHandler callback, so a subclass overrides only the events it
 * needs and the rest are dropped. None of the methods keep state or throw.
 */
package com.velvadex.android.api;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

/**
 * A SAX content handler that ignores every event; parsers override only the events they read.
 */
public class IgnoreContentHandler implements ContentHandler {

    /**
     * The locator is dropped, so parse positions are not available unless a subclass keeps it.
     */
    @Override
    public void setDocumentLocator(Locator locator) {
    }

    @Override
    public void startDocument() throws SAXException {
    }

    @Override
    public void endDocument() throws SAXException {
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException {
    }

    @Override
    public void endPrefixMapping(String prefix) throws SAXException {
    }

    /**
     * Element starts and their attributes are ignored here.
     */
    @Override
    public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
    }

    /**
     * A SAX parser may split one text node across several calls, so a subclass that overrides this
     * should join the chunks.
     */
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException {
    }

    @Override
    public void skippedEntity(String name) throws SAXException {
    }
}
