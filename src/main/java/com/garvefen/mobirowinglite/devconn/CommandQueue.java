/*
 * Process-wide queue that hands commands from any thread to a listener on a Handler's thread.
 * pushCommand adds to a bounded queue without blocking. A worker thread takes each command and
 * posts it to mHandler, which calls onGetCommand. stop ends the worker and clears the singleton,
 * so the next getInstance builds a new queue and thread.
 */
package com.garvefen.mobirowinglite.devconn;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;

public class CommandQueue {
	
	private static CommandQueue commandQueue;
	
	private ArrayBlockingQueue<Object> commands;
	
	private ListeningThread mThread;
	
	private static final String TAG = CommandQueue.class.getSimpleName();
	
	private static final boolean D = true;
	private static final boolean REC = false;
	
	private CommandListener mListener;
	
	private CommandQueue(){
		
		Log.i(TAG, "CommandQueue init"); 
		
		// Capacity 10. Once ten commands are waiting, pushCommand returns false and that command
		// is dropped.
		commands = new ArrayBlockingQueue<Object>(10);
		
		mThread = new ListeningThread();
		
		mThread.start();
	}
	
	/**
	 * Lazy singleton. The first caller's thread fixes which Looper mHandler uses, since mHandler
	 * is created during construction.
	 */
	public static CommandQueue getInstance(){
		if(commandQueue == null){
			commandQueue = new CommandQueue();
		}
		
		return commandQueue;
	}
	
	/**
	 * offer returns at once, with false when the queue is full, and never blocks the caller.
	 */
	public boolean pushCommand(Object command) {
		boolean offered = commands.offer(command);
		return offered;
	}
	
	/**
	 * Commands still waiting in the old queue are not delivered. Ones already posted to mHandler
	 * still reach the listener, if one is set.
	 */
	public void stop() {
		if (mThread != null) {
			mThread.stopListening();
			mThread = null;
		}
		
		commandQueue = null;
		
		Log.i(TAG, "CommandQueue stop"); 
	}
	
	/**
	 * Created with the no-arg constructor, so it is bound to the Looper of the thread that
	 * constructed the queue. If no listener is set when a message arrives, that command is
	 * discarded.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(mListener != null){
				Object command = (Object) msg.obj;
				
				mListener.onGetCommand(command);
			}
			super.handleMessage(msg);
		}
	};

	public void setCommandListener(CommandListener l){
		this.mListener = l;
	}
	
	public interface CommandListener{
		public void onGetCommand(Object command);
	}
	
	class ListeningThread extends Thread {
    	public boolean isListening = true;
    	
    	public ListeningThread(){
    		if(D){
				Log.i(TAG, "CommandQueue begin to listen.");
    		}
    	}
    	
    	/**
    	 * The flag is set before interrupt so that the InterruptedException from a blocked take is
    	 * followed by a loop check that sees false and exits.
    	 */
    	public void stopListening(){
    		isListening = false;
    		this.interrupt();
    	}
    	
		public void run() {
			while (isListening) {
				try {
					// Blocks until a command is available; commands are handed on one by one in
					// insertion order.
					Object command = commands.take();
					Message msg = mHandler.obtainMessage();
					msg.obj = command;
					mHandler.sendMessage(msg);
					
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			if(D){
				Log.i(TAG, "CommandQueue stop to listen.");
    		}
		}
    }
}
