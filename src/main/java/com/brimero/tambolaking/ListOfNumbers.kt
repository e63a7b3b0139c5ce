package com.brimero.tambolaking

// This class is used for converting List data to Json format,
// to send List Data to the Tambola Chart class
class ListOfNumbers(val numbersList: List<ChartNumber>) {}
