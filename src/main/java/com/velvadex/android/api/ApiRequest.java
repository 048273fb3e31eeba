/*
 * Runs a chain of API requests, each one executed by an ExecutorTask, and reports how it ended. A
 * chain starts with its start request; each response is then handed to the next registered
 * transition in order, which returns the next request, or null to stop. The chain finishes with
 * the last response when a transition returns null or no transitions remain. Completion or
 * cancellation is posted to the main looper, and an optional progress dialog is shown from start
 * to finish. checkForNetworkFailure sorts any response into a RequestFail kind, and isSuccess
 * relies on it.
 */
package com.velvadex.android.api;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.velvadex.android.R;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.dal.ExecutorTask;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.scribe.exceptions.OAuthConnectionException;

public class ApiRequest
{
	public interface MMFAPIRequest
	{
		MMFAPIResponse execute();
	}

	/**
	 * Result of one request: an optional payload, an HTTP code and server status (both 0 until
	 * set), and any exception caught while running.
	 */
	public static class MMFAPIResponse
	{
		private int serverStatus = 0;
		private int httpCode = 0;
		private Exception exception = null;
		private Object data = null;

		public Object getData()
		{
			return data;
		}

		public void setData(Object data)
		{
			this.data = data;
		}

		public Exception getException()
		{
			return exception;
		}

		public int getHttpCode()
		{
			return httpCode;
		}

		public void setHttpCode(int code)
		{
			this.httpCode = code;
		}

		public int getServerStatus()
		{
			return serverStatus;
		}

		/**
		 * A non-numeric status, or null (which Integer.parseInt also rejects), is logged and
		 * leaves the previous value, so "abc" on a new response keeps status 0.
		 */
		public void setServerStatus(String status)
		{
			try 
			{
				this.serverStatus = Integer.parseInt(status);
			}
			catch (NumberFormatException e) 
			{
				MmfLogger.error("Status '" + status + "' is not a number");
			}
		}

		public void setServerException(Exception e)
		{
			this.exception = e;
		}

		/**
		 * A failed result becomes -1, which checkForNetworkFailure reports as SERVER_FAIL;
		 * anything else becomes 1.
		 */
		public void setServerStatus(boolean hasFailed) 
		{
			if(hasFailed)
			{
				this.serverStatus = -1;
			}
			else
			{
				this.serverStatus = 1;
			}
		}

		public void setServerStatus(int status)
		{
			this.serverStatus = status;
		}

		/**
		 * A response whose HTTP code was never set is not a success, because code 0 counts as
		 * HTTP_FAIL.
		 */
		public boolean isSuccess() 
		{
			return checkForNetworkFailure(this) == RequestFail.NO_FAIL;
		}
	}

	static public interface OnCancelledListener
	{
		public void onCancelled(MMFAPIRequestChain chain);
	}

	static public interface OnCompleteListener
	{
		public void onComplete(MMFAPIRequestChain chain, MMFAPIResponse resp);
	}

	public enum RequestFail 
	{
		NO_FAIL(0),
		EXCEPTION_FAIL(1),
		HTTP_FAIL(2),
		OTHER_FAIL(3),
		SERVER_FAIL(4);

		private int id;

		RequestFail(int fail) 
		{
			this.id = fail;
		}

		public int getFailId() 
		{
			return this.id;
		}
	}

	public static class MMFAPIRequestChain
	{
		static public interface MMFAPITransition
		{
			public MMFAPIRequest transition(MMFAPIResponse resp);		
		}

		/**
		 * Backing out of a cancelable progress dialog cancels the whole chain.
		 */
		private class ProgressDialogCancelListener implements DialogInterface.OnCancelListener
		{
			@Override
			public void onCancel(DialogInterface dialog)
			{
				cancelRequest();		
			}
		}

		private class TransitionAsyncTask extends ExecutorTask<Void, Void, MMFAPIResponse>
		{
			private MMFAPIRequest request;

			public  TransitionAsyncTask(MMFAPIRequest request) 
			{
				this.request = request;
			}

			@Override
			protected MMFAPIResponse onExecute(Void... arg) 
			{
				return request.execute();
			}

			/**
			 * Ends the chain as not completed; finish notifies onCancelled only if that listener
			 * is set at this moment.
			 */
			@Override
			protected void onCancelled()
			{
				finish(false, null);
			}

			/**
			 * A response from a cancelled task is dropped, so a cancelled chain never moves on to
			 * the next transition.
			 */
			@Override
			protected void onPostExecute(MMFAPIResponse resp) 
			{
				if (!isCancelled()) 
				{
					onResponse(resp);
				}
			}
		}

		protected MMFAPIRequest startApi = null;
		protected List<MMFAPITransition> transitionList = new LinkedList<MMFAPIRequestChain.MMFAPITransition>();
		/**
		 * Rebuilt on each executeRequest and cleared by finish; onResponse takes each transition
		 * from it exactly once.
		 */
		protected Iterator<MMFAPITransition> transitionItr;
		
		protected OnCompleteListener onComplete = null;
		protected OnCancelledListener onCancelled = null;
		protected boolean cancelable = true;
		protected int titleId = R.string.loading;
		protected int msgId = 0;
		protected ProgressDialog progressDialog = null;
		protected TransitionAsyncTask currentTask;
		/**
		 * Once true, onResponse and cancelRequest do nothing, so a chain ends only once per run.
		 */
		protected boolean hasFinished = false;
		/**
		 * Bound to the main looper, so listeners always run on the main thread, after finish has
		 * returned.
		 */
		protected Handler uiHandler = new Handler(Looper.getMainLooper());
		
		public MMFAPIRequestChain() 
		{
		}
		
		public MMFAPIRequestChain(MMFAPIRequest startRequest) 
		{
			setStartMMFAPIRequest(startRequest);
		}
		
		public void addTransition(MMFAPITransition transition)
		{
			transitionList.add(transition);
		}
		
		/**
		 * Throws NullPointerException when no start request is set; the listeners and dialog
		 * settings in force at this call are the ones used for the run.
		 */
		public void executeRequest(Context context, ApiRequest.OnCompleteListener onComplete, 
				ApiRequest.OnCancelledListener onCancelled, boolean dontShowProgressDialog) 
		{
			if(startApi == null)
				throw new NullPointerException("StartApi must be defined");

			this.onComplete = onComplete;
			this.onCancelled = onCancelled;

			if(dontShowProgressDialog)
			{
				progressDialog = null;
			}
			else
			{
				String msg = "";
				// With no message resource set, the dialog shows an empty message.
				if(msgId > 0)
				{
					msg = context.getString(msgId);
				}

				// A title of zero or less falls back to the loading string.
				titleId = titleId <= 0? R.string.loading : titleId;

				// Only the cancelable dialog gets a cancel listener, so only there does dismissing
				// it by the user cancel the chain.
				if (cancelable)	
				{	
					progressDialog = ProgressDialog.show(context, context.getString(titleId), msg, true, true, new ProgressDialogCancelListener());
					progressDialog.setCancelable(true);		
				}
				else
				{
					progressDialog = ProgressDialog.show(context, context.getString(titleId), msg, true, true);
					progressDialog.setCancelable(false);		
				}
			}
			
			// Resetting the iterator makes every run start again from the first transition.
			transitionItr = transitionList.listIterator();
			currentTask = new TransitionAsyncTask(getStartMMFAPIRequest());
			currentTask.execute();
			hasFinished = false;
		}
		
		/**
		 * onCancelled is held back while the task is cancelled and notified once by finish, then
		 * cleared, so the task's own onCancelled path does not report the cancellation again.
		 */
		public void cancelRequest()	
		{
			if(!hasFinished)
			{
				OnCancelledListener listener = this.onCancelled;
				this.onCancelled = null;
				// A null task means nothing is running; an already-cancelled task is not cancelled
				// twice.
				if(currentTask != null && !currentTask.isCancelled())
				{
					currentTask.cancel();
					currentTask = null;
				}
				
				this.onCancelled = listener;
				finish(false, null);
				this.onCancelled = null;
			}
		}
		
		/**
		 * With transitions A and B: the start response goes to A, which returns request 2; its
		 * response goes to B, which returns null; finish(true) then reports request 2's response.
		 */
		private void onResponse(MMFAPIResponse response)
		{
			if(!hasFinished)
			{
				if(transitionItr.hasNext())
				{
					MMFAPITransition apiTrans = transitionItr.next();
					MMFAPIRequest nextRequest = doTransition(apiTrans, response);
					
					if(nextRequest != null)
					{
						currentTask = new TransitionAsyncTask(nextRequest);
						currentTask.execute();
					}
					else
					{
						finish(true, response);
					}
				}
				else
				{
					finish(true, response);
				}
			}
		}

		/**
		 * Whatever the transition returns is passed on unchanged; null ends the chain as
		 * completed.
		 */
		public MMFAPIRequest doTransition(MMFAPITransition apiTrans, MMFAPIResponse response) 
		{
			MMFAPIRequest nextRequest = apiTrans.transition(response);
			return nextRequest;
		}

		/**
		 * Listeners are posted, not called, so they run later on the main thread. Any error from
		 * dismissing the dialog is logged and does not stop the reset of the chain state.
		 */
		protected void finish(boolean completed, MMFAPIResponse response)
		{
			if(completed)
			{
				if(onComplete !=null)
				{
					uiHandler.post(new NotifyOnCompleteListener(onComplete, this, response));
				}
			}
			else
			{
				if(onCancelled !=null)
				{
					uiHandler.post(new NotifyOnCancelledListener(onCancelled, this));
				}
			}

			try
			{
				if(progressDialog != null && progressDialog.isShowing())
				{
					progressDialog.dismiss();
				}
			}
			catch (Exception e)
			{
				MmfLogger.error("", e);
			}
			
			currentTask = null;
			transitionItr = null;
			progressDialog = null;
			hasFinished = true;
		}
		
		/**
		 * Read only in executeRequest, so this and the two setters after it must be called before
		 * it to take effect.
		 */
		public void setCancelable(boolean cancelable)
		{
			this.cancelable = cancelable;
		}

		public void setTitleId(int titleId)
		{
			this.titleId = titleId;
		}

		public void setMessageId(int msgId)
		{
			this.msgId = msgId;
		}
		
		public MMFAPIRequest getStartMMFAPIRequest()
		{
			return startApi;
		}

		public void setStartMMFAPIRequest(MMFAPIRequest request)
		{
			startApi = request;
		}	
		
		
		/**
		 * Holds the listener and response as they were when posted, so later changes to the
		 * chain's fields do not affect the call.
		 */
		private static class NotifyOnCompleteListener implements Runnable
		{
			private OnCompleteListener listener;
			private MMFAPIRequestChain chain;
			private MMFAPIResponse resp;
			
			public NotifyOnCompleteListener(OnCompleteListener listener, MMFAPIRequestChain chain, MMFAPIResponse resp)
			{
				this.listener = listener;
				this.chain = chain;
				this.resp = resp;
			}
			
			@Override
			public void run()
			{
				listener.onComplete(chain, resp);
			}
		}
		
		private static class NotifyOnCancelledListener implements Runnable
		{
			private OnCancelledListener listener;
			private MMFAPIRequestChain chain;
			
			public NotifyOnCancelledListener(OnCancelledListener listener, MMFAPIRequestChain chain)
			{
				this.listener = listener;
				this.chain = chain;
			}
			
			@Override
			public void run()
			{
				listener.onCancelled(chain);
			}
		}
	}

	/**
	 * True for codes of 0 or less, 400 through 498, and 500 through 598; for example 0 and 404
	 * fail, and 200 passes.
	 */
	private static boolean checkHttpErrorCode(int code) 
	{
		return code <= 0 ||
				(code >=400 && 
				code <499) || 
				(code >= 500 &&
						code < 599);
	}
	
	/**
	 * ConnectException, SocketException and SocketTimeoutException are all IOException subclasses,
	 * so any IOException or OAuthConnectionException matches.
	 */
	private static boolean checkNetworkException(Exception e) 
	{
		return	 e != null && 
				(e instanceof HttpHostConnectException ||
				e instanceof ConnectException ||
				e instanceof SocketException ||
				e instanceof ConnectTimeoutException ||
				e instanceof SocketTimeoutException ||
				e instanceof IOException ||
				e instanceof OAuthConnectionException);
	}

	/**
	 * Checks for failures in network responses due to HTTP error codes, server problems, or error exception
	 * @param resp the response of the web service query
	 * @return the kind of error failure that occurred
	 */
	public static RequestFail checkForNetworkFailure(MMFAPIResponse resp)
	{
		return  resp == null? RequestFail.NO_FAIL : 
			resp.getServerStatus() < 0? RequestFail.SERVER_FAIL : 
				checkNetworkException(resp.getException())? RequestFail.EXCEPTION_FAIL :
					checkHttpErrorCode(resp.getHttpCode())? RequestFail.HTTP_FAIL : RequestFail.NO_FAIL;
	}
}
