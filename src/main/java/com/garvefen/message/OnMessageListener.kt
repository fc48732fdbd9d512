package com.garvefen.message

/**
 * Marks a listener for the chat messages a sender hands out; nothing calls a member of it yet.
 */
interface OnMessageListener
