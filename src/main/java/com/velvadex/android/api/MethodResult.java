/*
 * Turns an XML method response into a failure flag, an HTTP code, a list of error strings and an
 * OutputNode tree. It is built from already-parsed nodes, from a single error, or from an
 * XMLReader it registers itself on. In the reader case, results exist only after the reader parses
 * a document. During the parse the reader's handler is swapped: entering output hands events to
 * OutputParser, entering errors hands them to ErrorParser, and each gives control back to this
 * object at its closing tag. The status text inside result decides the failure flag.
 */
package com.velvadex.android.api;

import com.velvadex.android.common.MmfLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

public class MethodResult extends IgnoreContentHandler implements ErrorHandler
{
	private OutputNode mOutput;
	private XMLReader mReader;

	private boolean mWasResult;
	private boolean mReadingStatus;
	private boolean mFailed;
	private int mStatus;
	private StringBuffer mStatusString;
	
	private int mHttpResponseCode = 200;
	
	private ErrorParser mErrorHandler;
	private OutputParser mOutputHandler;
	
	private List<String> mErrors;
	
	/**
	 * Only a status value of exactly 1 counts as success; an unset value reads as "" and so fails.
	 * Each error child adds its value to the list.
	 */
	public MethodResult(OutputNode output, OutputNode status, OutputNode errors, int httpCode, boolean wasResult)
	{
		mHttpResponseCode = httpCode;
		mWasResult = wasResult;
		mReadingStatus = false;
		mFailed = !("1".contentEquals(status.getValue()));
		mOutput = output;

		mErrors = new ArrayList<String>();
		for (OutputNode e : errors.getChildren()) 
		{
			mErrors.add(e.getValue());
		}

	}
	
	/**
	 * A failure with no response body; a null error leaves the error list empty and the output
	 * null.
	 */
	public MethodResult(String error, int httpCode)
	{
		mFailed = true;
		mWasResult = false; 
		mReadingStatus = false;
		mHttpResponseCode = httpCode;
		
		mErrors = new ArrayList<String>();
		if (error != null)
		{
			mErrors.add(error);
		}
	}
	
	/**
	 * The HTTP code keeps its default of 200, and the error list is created on first use.
	 */
	public MethodResult(XMLReader reader)
	{
		mReader = reader;
		mReader.setContentHandler(this);
	}
	
	public boolean hasFailed()
	{
		return mFailed;
	}
	
	/**
	 * Returns the live list, which ErrorParser appends to during parsing.
	 */
	public List<String> getErrors()
	{
		if (mErrors == null)
		{
			mErrors = new ArrayList<String>();
		}
		return mErrors;
	}
	
	private ErrorParser getErrorHandler()
	{
		if (mErrorHandler == null)
		{
			mErrorHandler = new ErrorParser();
		}
		return mErrorHandler;
	}
	
	private OutputParser getOutputHandler()
	{
		if (mOutputHandler == null)
		{
			mOutputHandler = new OutputParser();
		}
		return mOutputHandler;
	}

	private StringBuffer getStatusString() 
	{
		if (mStatusString == null) 
		{
			mStatusString = new StringBuffer();
		}
		return mStatusString;
	}
	
	public int getHttpResponseCode()
	{
		return mHttpResponseCode;
	}
	
	public OutputNode getOutput()
	{
		return mOutput;
	}
	
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		if (mWasResult && mReadingStatus) {
			getStatusString().append(ch, start, length);
		}
	}

	@Override
	public void startDocument() throws SAXException 
	{
		// Starts as failed, so a document with no readable status element reports failure.
		mFailed = true;
		mWasResult = false;
		mReadingStatus = false;
	}

	@Override
	public void startElement(String uri, String localName, String name,
			Attributes atts) throws SAXException {
		if (mWasResult == false && localName.equals("result")) {
				mWasResult = true; 
		} else if (mWasResult) {
			if (localName.equals("status")) {
				if (mReadingStatus == false) {
					mReadingStatus = true;
				}
			} else if (localName.equals("output")) {
				// mOutput must be replaced before getOutputHandler runs, because the OutputParser
				// constructor captures this node's child list.
				mOutput = new OutputNode(localName);
				mReader.setContentHandler(getOutputHandler());
			} else if (localName.equals("errors")) {
				mReader.setContentHandler(getErrorHandler());
			}
		
		}
		
		
	}

	@Override
	public void endElement(String uri, String localName, String name)
			throws SAXException, NumberFormatException {
		if (mWasResult && localName.equals("result")) {
				mWasResult = false;
		} else if (mWasResult && localName.equals("status") && mReadingStatus == true) {
			mReadingStatus = false;
			// Non-numeric status text throws NumberFormatException; any value other than 1, such
			// as 0 or -1, marks the result failed.
			mStatus = Integer.parseInt(mStatusString.toString ());
			mFailed = mStatus == -1 ? true : (mStatus != 1);
		}		
	}

	@Override
	public void error(SAXParseException exception) throws SAXException {
	}

	@Override
	public void fatalError(SAXParseException exception) throws SAXException {
	}

	@Override
	public void warning(SAXParseException exception) throws SAXException {
	}
	
	/**
	 * Collects each error element's text as one string:
	 * <errors><error>Bad</error><error>Late</error></errors> appends Bad and Late. Text outside an
	 * error is dropped because the buffer is null there.
	 */
	private class ErrorParser extends IgnoreContentHandler
	{

		private boolean mInError;
		private StringBuffer mStringBuffer;
		
		@Override
		public void startElement(String uri, String localName, String name,
				Attributes atts) throws SAXException 
		{
			if (localName.equals("error"))
			{
				newError();
			}
		}
		
		@Override
		public void endElement(String uri, String localName, String name)
				throws SAXException
		{
			if (localName.equals("error"))
			{
				endError();
			}
			else if (localName.equals("errors"))
			{
				// Returning events to the outer handler lets later status or output elements be
				// seen.
				mReader.setContentHandler(MethodResult.this);
			}
		}
		
		private void newError()
		{
			if (!mInError)
			{
				mStringBuffer = new StringBuffer();
				mInError = true;
			}
		}
		
		private void endError()
		{
			if (mInError)
			{
				List<String> temp = getErrors();
				temp.add(mStringBuffer.toString());
				mStringBuffer = null;
				mInError = false;
			}
		}
		
		public void characters(char[] ch, int start, int length)
				throws SAXException 
		{		
			if (mStringBuffer != null)
			{
				mStringBuffer.append(ch, start, length);
			}
		}
	}
	
	/**
	 * Builds the tree under mOutput. mCurrentNode is the open element not yet attached,
	 * mCurrentChildren is the list it joins on closing, and mNodeStack holds ancestors that
	 * already have children. For <a>1</a><b><c>2</c></b> the result is a=1 and b, with b holding
	 * c=2, and b is attached only when </b> pops it.
	 */
	private class OutputParser extends IgnoreContentHandler
	{

		private List<OutputNode> mCurrentChildren;
		private OutputNode mCurrentNode;
		private StringBuffer mElementValue;
		private Stack<OutputNode> mNodeStack;
		
		public OutputParser()
		{
			mNodeStack = new Stack<OutputNode>();
			mCurrentChildren = mOutput.getChildren();
			
			mElementValue = new StringBuffer();
		}
		
		
		@Override
		public void startElement(String uri, String localName, String name,
				Attributes atts) throws SAXException 
		{
			if (mCurrentNode != null)
			{
				mNodeStack.push(mCurrentNode);
				mCurrentChildren = mCurrentNode.getChildren();
				
				if (mElementValue != null && mElementValue.length() > 0)
				{
					// Text that came before this child is trimmed and added to the parent's value.
					String value = mCurrentNode.getValue() + mElementValue.toString().trim();
					mCurrentNode.setValue(value);
				}
			}
			if (mElementValue != null)
			{
				mElementValue.setLength(0);
			}
			mCurrentNode = new OutputNode(localName);
			
		}
		
		@Override
		public void endElement(String uri, String localName, String name)
				throws SAXException
		{			
			// With no open leaf, a parent is closing: pop it and point mCurrentChildren at its own
			// parent's list, or at the root when the stack is empty.
			if (mCurrentNode == null) 
			{
				if (!mNodeStack.empty())
				{
					mCurrentNode = mNodeStack.pop();
					if (mNodeStack.empty())
					{
						mCurrentChildren = MethodResult.this.getOutput().getChildren();
					}
					else
					{
						mCurrentChildren = mNodeStack.peek().getChildren();
					}
				}
				else
				{
					mCurrentChildren = MethodResult.this.getOutput().getChildren();
				}
			}
			
			if (mCurrentNode != null)
			{				
				if (mElementValue.length() > 0)
				{
					String value = mCurrentNode.getValue() + mElementValue.toString();
					mCurrentNode.setValue(value);
					mElementValue.setLength(0);
				}
				
				if (mCurrentNode.getName().equals(localName))
				{
					mCurrentChildren.add(mCurrentNode);
				}
				else
				{
					// A mismatched closing tag logs and drops the node rather than attaching it.
					mCurrentNode.setValue(mElementValue.toString());
					MmfLogger.error("Element " + localName + " closed unexpectedly.");
				}
				mCurrentNode = null;
			}
			else if (localName.equals("output"))
			{
				// Closing output stores the root's own text and returns events to the outer
				// handler.
				MethodResult.this.mOutput.setValue(mElementValue.toString());
				mReader.setContentHandler(MethodResult.this);
			}
			else
			{
				MmfLogger.error("Element " + localName + " closed.");
			}
		}
		
		public void characters(char[] ch, int start, int length)
				throws SAXException 
		{		
			if (mElementValue != null)
			{
				mElementValue.append(ch, start, length);
			}
		}
	}
}
