// Stand-in: the DestinationsNavigator under the invented name some compiled Java code passes it by.
package scope

interface ItemScope : k2.c_2
