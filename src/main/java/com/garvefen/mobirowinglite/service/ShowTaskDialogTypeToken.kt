/*
 * Subclass of the imported TypeToken that fixes its type argument to a list of TaskMessageBean.
 */
package com.garvefen.mobirowinglite.service

import com.garvefen.fitnessbase.data.bean.TaskMessageBean
import w6.a_2 as TypeToken

class ShowTaskDialogTypeToken : TypeToken<List<TaskMessageBean>>()
